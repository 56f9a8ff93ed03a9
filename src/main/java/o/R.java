package o;

public final class R {
  public static final class IconCompatParcelizer {
    public static final int RemoteActionCompatParcelizer = 2131363879;

    public static final int write = 2131363025;

    private IconCompatParcelizer() {
    }
  }

  public static final class RemoteActionCompatParcelizer {
    public static final int LambdaHolder = 81;

    public static final int ActionBar = 113;

    public static final int ActionBarContainer = 8;

    public static final int ActionBarContextView = 1;

    public static final int ActionBarDrawerToggle$Delegate = 111;

    public static final int ActionBarOverlayLayout = 10;

    public static final int ActionMenuItemView = 58;

    public static final int ActionMenuPresenter$SavedState$1 = 8;

    public static final int ActionMenuView = 10;

    public static final int ActionMode = 57;

    public static final int ActionMode$Callback = 54;

    public static final int ActionModeListener = 29;

    public static final int ActivityChooserView = 16;

    public static final int ActivityChooserView$InnerLayout = 0;

    public static final int ActivityResult$1 = 101;

    public static final int ActivityResultCallback = 100;

    public static final int ActivityResultContract = 107;

    public static final int ActivityResultLauncher = 99;

    public static final int ActivityResultRegistry = 105;

    public static final int AlertController$RecycleListView = 110;

    public static final int AlertDialog = 112;

    public static final int AlertDialogLayout = 1;

    public static final int AppCompatAutoCompleteTextView = 4;

    public static final int AppCompatBackgroundHelper = 14;

    public static final int AppCompatButton = 12;

    public static final int AppCompatCheckBox = 9;

    public static final int AppCompatCheckedTextView = 5;

    public static final int AppCompatDelegate = 83;

    public static final int AppCompatDelegateImpl$AutoNightModeManager$1 = 85;

    public static final int AppCompatEditText = 10;

    public static final int AppCompatEmojiTextHelper = 15;

    public static final int AppCompatImageButton = 18;

    public static final int AppCompatImageHelper = 29;

    public static final int AppCompatImageView = 34;

    public static final int AppCompatMultiAutoCompleteTextView = 38;

    public static final int AppCompatRadioButton = 31;

    public static final int AppCompatRatingBar = 33;

    public static final int AppCompatSeekBar = 32;

    public static final int AppCompatSpinner = 41;

    public static final int AppCompatSpinner$SavedState$1 = 47;

    public static final int AppCompatTextClassifierHelper = 44;

    public static final int AppCompatTextHelper = 46;

    public static final int AppCompatTextView = 49;

    public static final int AppCompatToggleButton = 0;

    public static final int[] ButtonBarLayout = {2130969593, 2130969594, 2130969595, 2130969596, 2130969597,
        2130969598};

    public static final int ColorStateHelper = 104;

    public static final int ComponentActivity = 25;

    public static final int ComponentActivity$3 = 82;

    public static final int ComponentActivity$4 = 80;

    public static final int ComponentActivity$5 = 83;

    public static final int ContentFrameLayout = 68;

    public static final int ContextAwareHelper = 103;

    public static final int ContextThemeWrapper = 55;

    public static final int DialogTitle = 5;

    public static final int ExpandedMenuView = 66;

    public static final int FitWindowsFrameLayout = 3;

    public static final int[] FitWindowsLinearLayout = {2130969612, 2130969613, 2130969614, 2130969615, 2130969616,
        2130969617, 2130969618, 2130969619};

    public static final int[] IconCompatParcelizer = {2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
        2130968939, 2130968940, 2130968941, 2130968942, 2130968943};

    public static final int ImmLeaksCleaner = 92;

    public static final int IntentSenderRequest$1 = 106;

    public static final int Keep = 108;

    public static final int LinearLayoutCompat = 1;

    public static final int ListMenuItemView = 67;

    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2;

    public static final int MediaBrowserCompat$ItemReceiver = 4;

    public static final int MediaBrowserCompat$MediaItem = 7;

    public static final int MediaBrowserCompat$MediaItem$1 = 6;

    public static final int MediaBrowserCompat$SearchResultReceiver = 8;

    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0;

    public static final int MediaDescriptionCompat = 5;

    public static final int MediaDescriptionCompat$1 = 22;

    public static final int[] MediaMetadataCompat = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
        16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968631, 2130968632, 2130968864, 2130968865, 2130968866, 2130968945, 2130969061, 2130969062,
        2130969155, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
        2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265,
        2130969266, 2130969267, 2130969268, 2130969288, 2130969402, 2130969403, 2130969404, 2130969405,
        2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413,
        2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421,
        2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429,
        2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437,
        2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445,
        2130969446, 2130969447, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454,
        2130969455, 2130969456, 2130969457, 2130969461, 2130969474, 2130969623, 2130969624, 2130969669,
        2130969689, 2130969697, 2130969729, 2130969730, 2130969731, 2130970056, 2130970058, 2130970060,
        2130970088};

    public static final int[] MediaMetadataCompat$1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
        16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
        16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968864,
        2130968865, 2130968866, 2130968945, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
        2130969058, 2130969061, 2130969062, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
        2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
        2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969288, 2130969393, 2130969402,
        2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
        2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
        2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426,
        2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434,
        2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442,
        2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969449, 2130969450, 2130969451,
        2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969461, 2130969469,
        2130969474};

    public static final int MediaSessionCompat$QueueItem = 16;

    public static final int MediaSessionCompat$QueueItem$1 = 14;

    public static final int MediaSessionCompat$ResultReceiverWrapper = 1;

    public static final int MediaSessionCompat$ResultReceiverWrapper$1 = 17;

    public static final int MediaSessionCompat$Token = 2;

    public static final int MediaSessionCompat$Token$1 = 19;

    public static final int MenuPopupWindow$MenuDropDownListView = 1;

    public static final int NoOpQueryListener = 9;

    public static final int OnBackPressedDispatcher = 94;

    public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 95;

    public static final int OnContextAvailableListener = 102;

    public static final int ParcelableVolumeInfo = 18;

    public static final int ParcelableVolumeInfo$1 = 4;

    public static final int PlaybackStateCompat = 5;

    public static final int PlaybackStateCompat$1 = 3;

    public static final int PlaybackStateCompat$CustomAction = 26;

    public static final int PlaybackStateCompat$CustomAction$1 = 6;

    public static final int RatingCompat = 9;

    public static final int RatingCompat$1 = 15;

    public static final int RemoteActionCompatParcelizer = 0;

    public static final int ResultReceiver$1 = 27;

    public static final int ScrollingTabContainerView = 2;

    public static final int SearchView = 0;

    public static final int SearchView$SearchAutoComplete = 6;

    public static final int SwitchCompat = 10;

    public static final int Toolbar = 10;

    public static final int _lambda$new$0$androidx_activity_ComponentActivity = 50;

    public static final int _lambda$new$1$androidx_activity_ComponentActivity = 52;

    public static final int add = 81;

    public static final int addCancellable = 93;

    public static final int addContentView = 32;

    public static final int addCustomViewsWithGravity = 9;

    public static final int addIntentOptions = 83;

    public static final int addInternal = 80;

    public static final int addMenuPresenter = 82;

    public static final int addMenuProvider = 30;

    public static final int addOnConfigurationChangedListener = 31;

    public static final int addOnContextAvailableListener = 37;

    public static final int addOnMultiWindowModeChangedListener = 35;

    public static final int addOnNewIntentListener = 36;

    public static final int addOnPictureInPictureModeChangedListener = 38;

    public static final int addOnTrimMemoryListener = 34;

    public static final int addSubMenu = 79;

    public static final int addSystemView = 12;

    public static final int animateThumbToCheckedState = 14;

    public static final int applyThumbTint = 13;

    public static final int applyTrackTint = 12;

    public static final int attachBaseContext = 18;

    public static final int backportAccessibilityAttributes = 96;

    public static final int cancelPositionAnimator = 11;

    public static final int cancelSuperTouch = 18;

    public static final int changeMenuMode = 88;

    public static final int checkLayoutParams = 4;

    public static final int checkOnClickListener = 100;

    public static final int clear = 84;

    public static final int clearAll = 87;

    public static final int clearHeader = 85;

    public static final int close = 86;

    public static final int closeOptionsMenu = 25;

    public static final int collapseItemActionView = 91;

    public static final int constrain = 15;

    public static final int consumeTextFutureAndSetBlocking = 53;

    public static final int create = 114;

    public static final int createAutoCompleteTextView = 104;

    public static final int createButton = 102;

    public static final int createCheckBox = 103;

    public static final int createCheckedTextView = 105;

    public static final int createEditText = 106;

    public static final int createImageButton = 15;

    public static final int[] createImageView = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
        16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
        16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
        16843770, 16843840, 2130968631, 2130968632, 2130968864, 2130968865, 2130968866, 2130968945, 2130969057,
        2130969061, 2130969062, 2130969135, 2130969155, 2130969250, 2130969251, 2130969252, 2130969253,
        2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
        2130969262, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969288, 2130969402,
        2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
        2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
        2130969419, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427,
        2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435,
        2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969444,
        2130969445, 2130969446, 2130969447, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453,
        2130969454, 2130969455, 2130969456, 2130969457, 2130969461, 2130969474, 2130969623, 2130969624,
        2130969669, 2130969689, 2130969697, 2130969731, 2130970058, 2130970060};

    public static final int createMultiAutoCompleteTextView = 28;

    public static final int createNewMenuItem = 73;

    public static final int createRadioButton = 107;

    public static final int createRatingBar = 20;

    public static final int createSeekBar = 23;

    public static final int createSpinner = 21;

    public static final int createTextView = 22;

    public static final int createToggleButton = 24;

    public static final int createView = 16;

    public static final int createViewByPrefix = 95;

    public static final int createViewFromTag = 97;

    public static final int dismiss = 92;

    public static final int dispatchKeyEvent = 17;

    public static final int dispatchMenuItemSelected = 89;

    public static final int dispatchPresenterUpdate = 70;

    public static final int dispatchRestoreInstanceState = 71;

    public static final int dispatchSaveInstanceState = 69;

    public static final int dispatchSubMenuSelected = 72;

    public static final int[] doTransformForOnOffText = {16842972, 16843551, 2130969436, 2130969623, 2130970088};

    public static final int draw = 19;

    public static final int drawDividersHorizontal = 7;

    public static final int drawDividersVertical = 3;

    public static final int drawHorizontalDivider = 6;

    public static final int drawVerticalDivider = 5;

    public static final int drawableHotspotChanged = 8;

    public static final int drawableStateChanged = 3;

    public static final int[] ensureLogoView = {2130969058};

    public static final int ensureMenuView = 14;

    public static final int ensureNavButtonView = 0;

    public static final int ensureViewModelStore = 42;

    public static final int expandItemActionView = 90;

    public static final int findGroupIndex = 92;

    public static final int findInsertIndex = 77;

    public static final int findItem = 93;

    public static final int findItemIndex = 98;

    public static final int findItemWithShortcutForKey = 94;

    public static final int findItemsWithShortcutForKey = 95;

    public static final int findViewById = 28;

    public static final int flagActionItems = 97;

    public static final int forceUniformHeight = 2;

    public static final int[] forceUniformWidth = {2130968631, 2130968632, 2130969155, 2130969622, 2130969624,
        2130969669, 2130969729, 2130969730, 2130969731, 2130970058};

    public static final int generateDefaultLayoutParams = 0;

    public static final int generateLayoutParams = 1;

    public static final int getActionItems = 96;

    public static final int getActionViewStatesKey = 100;

    public static final int getActivityResultRegistry = 41;

    public static final int getAutoSizeMaxTextSize = 13;

    public static final int getAutoSizeMinTextSize = 15;

    public static final int getAutoSizeStepGranularity = 20;

    public static final int getAutoSizeTextAvailableSizes = 18;

    public static final int getAutoSizeTextType = 0;

    public static final int[] getBaseline = {16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108,
        16843692, 16844085, 2130968883, 2130968884, 2130969771, 2130969966, 2130969967, 2130969968, 2130969969,
        2130969970, 2130969984, 2130969985, 2130969986, 2130969987, 2130969990, 2130969991, 2130969992,
        2130969993};

    public static final int getBaselineAlignedChildIndex = 8;

    public static final int getChangingConfigurations = 18;

    public static final int[] getChildrenSkipCount = {2130969644, 2130969647};

    public static final int[] getCompoundPaddingLeft = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
        16843002, 16843701, 16843702, 2130968864, 2130968865, 2130968866, 2130968945, 2130969061, 2130969062,
        2130969288, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
        2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416,
        2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
        2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432,
        2130969433, 2130969434, 2130969435, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
        2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969449, 2130969450,
        2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969461,
        2130969474, 2130969571, 2130969576, 2130969588, 2130969592};

    public static final int getCompoundPaddingRight = 7;

    public static final int getContext = 0;

    public static final int getCurrent = 17;

    public static final int getCustomSelectionActionModeCallback = 5;

    public static final int getDefaultViewModelCreationExtras = 40;

    public static final int getDefaultViewModelProviderFactory = 43;

    public static final int getDelegate = 29;

    public static final int getDividerDrawable = 4;

    public static final int getDividerPadding = 0;

    public static final int getDividerWidth = 3;

    public static final int getDrawerToggleDelegate = 2;

    public static final int getEmojiTextViewHelper = 17;

    public static final int getExpandedItem = 101;

    public static final int getFirstBaselineToTopHeight = 50;

    public static final int getGravity = 5;

    public static final int getHeaderIcon = 102;

    public static final int getHeaderTitle = 99;

    public static final int getHeaderView = 104;

    public static final int getIntrinsicHeight = 27;

    public static final int getIntrinsicWidth = 26;

    public static final int getItem = 107;

    public static final int getLastBaselineToBottomHeight = 52;

    public static final int getLastCustomNonConfigurationInstance = 39;

    public static final int getLifecycle = 46;

    public static final int getLifecycleRegistry = 85;

    public static final int getLocationOffset = 7;

    public static final int getMenuInflater = 34;

    public static final int getMinimumHeight = 4;

    public static final int getMinimumWidth = 13;

    public static final int getNextLocationOffset = 10;

    public static final int getNonActionItems = 108;

    public static final int getOnBackPressedDispatcher = 45;

    public static final int getOnBackPressedDispatcher$annotations = 87;

    public static final int getOpacity = 1;

    public static final int getOptionalIconsVisible = 106;

    public static final int getOrdering = 78;

    public static final int getOrientation = 11;

    public static final int getPadding = 8;

    public static final int getParentMenu = 0;

    public static final int getResources = 30;

    public static final int getRootMenu = 109;

    public static final int getSavedStateRegistry = 44;

    public static final int getShowDividers = 2;

    public static final int getShowText = 10;

    public static final int getSplitTrack = 4;

    public static final int getState = 5;

    public static final int getSupportActionBar = 32;

    public static final int getSupportBackgroundTintList = 8;

    public static final int getSupportBackgroundTintMode = 7;

    public static final int getSupportButtonTintList = 2;

    public static final int getSupportButtonTintMode = 6;

    public static final int getSupportCompoundDrawablesTintList = 6;

    public static final int getSupportCompoundDrawablesTintMode = 9;

    public static final int getSupportImageTintList = 16;

    public static final int getSupportImageTintMode = 23;

    public static final int getSupportParentActivityIntent = 33;

    public static final int getSwitchMinWidth = 6;

    public static final int getSwitchPadding = 2;

    public static final int getTargetCheckedState = 17;

    public static final int getText = 12;

    public static final int getTextClassifier = 11;

    public static final int getTextMetricsParamsCompat = 51;

    public static final int getTextOff = 3;

    public static final int getTextOn = 0;

    public static final int getThemeResId = 91;

    public static final int getThumbDrawable = 5;

    public static final int getThumbOffset = 16;

    public static final int getThumbPosition = 1;

    public static final int getThumbScrollRange = 3;

    public static final int getThumbTextPadding = 1;

    public static final int getThumbTintList = 0;

    public static final int getThumbTintMode = 11;

    public static final int[] getTrackDrawable = {16842960, 2130968844, 2130969059, 2130969060, 2130969171,
        2130969394, 2130969620, 2130969669, 2130969853, 2130970057, 2130970059};

    public static final int getTrackTintList = 9;

    public static final int getTrackTintMode = 6;

    public static final int getTransparentRegion = 6;

    public static final int getViewModelStore = 47;

    public static final int getVirtualChildAt = 9;

    public static final int getVirtualChildCount = 1;

    public static final int getVisibleItems = 105;

    public static final int getWeightSum = 13;

    public static final int getWrappedDrawable = 23;

    public static final int handleOnBackPressed = 91;

    public static final int hasDividerBeforeChildAt = 12;

    public static final int hasOverlappingRendering = 25;

    public static final int hasVisibleItems = 116;

    public static final int[] hitThumb = {16842960, 2130969063};

    public static final int initDelegate = 14;

    public static final int initEmojiKeyListener = 9;

    public static final int initViewTreeOwners = 33;

    public static final int invalidateDrawable = 7;

    public static final int invalidateMenu = 48;

    public static final int invalidateOptionsMenu = 31;

    public static final int isAutoMirrored = 24;

    public static final int isBaselineAligned = 16;

    public static final int isEmojiCompatEnabled = 0;

    public static final int isEnabled = 90;

    public static final int isGroupDividerEnabled = 114;

    public static final int isMeasureWithLargestChildEnabled = 15;

    public static final int isQwertyMode = 113;

    public static final int isShortcutKey = 111;

    public static final int isShortcutsVisible = 112;

    public static final int isStateful = 20;

    public static final int jumpDrawablesToCurrentState = 4;

    public static final int jumpToCurrentState = 22;

    public static final int layoutHorizontal = 14;

    public static final int layoutVertical = 19;

    public static final int makeLayout = 4;

    public static final int measureChildBeforeLayout = 20;

    public static final int measureHorizontal = 22;

    public static final int measureNullChild = 17;

    public static final int measureVertical = 18;

    public static final int onActivityResult = 51;

    public static final int onBackPressed = 49;

    public static final int onBackPressedDispatcher$lambda_1_2 = 84;

    public static final int onBoundsChange = 0;

    public static final int onConfigurationChanged = 53;

    public static final int onContentChanged = 57;

    public static final int onCreate = 55;

    public static final int onCreateDialog = 89;

    public static final int onCreateDrawableState = 3;

    public static final int onCreateInputConnection = 10;

    public static final int onCreatePanelMenu = 57;

    public static final int onCreateSupportNavigateUpTaskStack = 54;

    public static final int onDestroy = 56;

    public static final int onDragEvent = 9;

    public static final int onDraw = 0;

    public static final int onEmojiCompatInitializedForSwitchText = 5;

    public static final int onInitializeAccessibilityEvent = 1;

    public static final int[] onInitializeAccessibilityNodeInfo = {2130969283, 2130969625, 2130969626, 2130969627,
        2130969643, 2130969645, 2130969646, 2130970062, 2130970063, 2130970064, 2130970085, 2130970086,
        2130970087};

    public static final int onItemActionRequestChanged = 118;

    public static final int onItemVisibleChanged = 120;

    public static final int onItemsChanged = 119;

    public static final int onKeyDown = 58;

    public static final int onLayout = 5;

    public static final int onLevelChange = 3;

    public static final int onMeasure = 54;

    public static final int onMenuItemSelected = 56;

    public static final int onMenuOpened = 55;

    public static final int onMultiWindowModeChanged = 54;

    public static final int onNewIntent = 58;

    public static final int onNightModeChanged = 65;

    public static final int onPanelClosed = 60;

    public static final int onPictureInPictureModeChanged = 62;

    public static final int onPopulateAccessibilityEvent = 2;

    public static final int onPostCreate = 60;

    public static final int onPostResume = 64;

    public static final int onPreparePanel = 63;

    public static final int onPrepareSupportNavigateUpTaskStack = 66;

    public static final int onReceiveContent = 0;

    public static final int onRequestPermissionsResult = 59;

    public static final int onRetainCustomNonConfigurationInstance = 61;

    public static final int onRetainNonConfigurationInstance = 67;

    public static final int onSaveInstanceState = 68;

    public static final int onStart = 86;

    public static final int onStop = 88;

    public static final int onSupportActionModeFinished = 59;

    public static final int onSupportActionModeStarted = 71;

    public static final int onSupportContentChanged = 67;

    public static final int onSupportNavigateUp = 68;

    public static final int onTextChanged = 4;

    public static final int onTextContextMenuItem = 13;

    public static final int onTitleChanged = 70;

    public static final int onTouchEvent = 10;

    public static final int onTrimMemory = 64;

    public static final int onWindowStartingSupportActionMode = 69;

    public static final int openOptionsMenu = 75;

    public static final int peekAvailableContext = 65;

    public static final int performIdentifierAction = 117;

    public static final int performItemAction = 121;

    public static final int performMenuItemShortcut = 15;

    public static final int performShortcut = 123;

    public static final int read = 3;

    public static final int registerForActivityResult = 66;

    public static final int remove = 89;

    public static final int removeCancellable = 98;

    public static final int removeGroup = 0;

    public static final int removeItem = 122;

    public static final int[] removeItemAt = {2130968836, 2130969104, 2130969113, 2130969114, 2130969115,
        2130969116, 2130969117, 2130969119, 2130969120, 2130969121, 2130969584};

    public static final int removeItemAtInt = 76;

    public static final int removeMenuPresenter = 1;

    public static final int removeMenuProvider = 71;

    public static final int removeOnConfigurationChangedListener = 69;

    public static final int removeOnContextAvailableListener = 73;

    public static final int removeOnMultiWindowModeChangedListener = 72;

    public static final int removeOnNewIntentListener = 70;

    public static final int removeOnPictureInPictureModeChangedListener = 78;

    public static final int removeOnTrimMemoryListener = 76;

    public static final int reportFullyDrawn = 75;

    public static final int restoreActionViewStates = 2;

    public static final int restorePresenterStates = 4;

    public static final int saveActionViewStates = 6;

    public static final int savePresenterStates = 5;

    public static final int scheduleDrawable = 21;

    public static final int setActionBarHideOffset = 12;

    public static final int setActionBarVisibilityCallback = 13;

    public static final int setActivityChooserModel = 18;

    public static final int[] setAdapter = {2130969746, 2130969747, 2130969748, 2130969749};

    public static final int setAllCaps = 3;

    public static final int setAllowCollapse = 3;

    public static final int setAllowStacking = 69;

    public static final int setAlpha = 16;

    public static final int setAppSearchData = 5;

    public static final int setAttachListener = 71;

    public static final int setAutoMirrored = 14;

    public static final int setAutoSizeTextTypeUniformWithConfiguration = 2;

    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 6;

    public static final int setAutoSizeTextTypeWithDefaults = 8;

    public static final int setBackgroundDrawable = 11;

    public static final int setBackgroundResource = 88;

    public static final int setBaselineAligned = 24;

    public static final int setBaselineAlignedChildIndex = 23;

    public static final int setButtonDrawable = 8;

    public static final int setCallback = 3;

    public static final int setCancelable = 2;

    public static final int setChangingConfigurations = 18;

    public static final int setCheckMarkDrawable = 4;

    public static final int setCheckable = 56;

    public static final int setChecked = 62;

    public static final int setChildFrame = 0;

    public static final int setColorFilter = 15;

    public static final int[] setCompoundDrawables = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130969103, 2130969283, 2130969623, 2130969625, 2130970058,
        2130970060, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095};

    public static final int setCompoundDrawablesRelative = 5;

    public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 61;

    public static final int setCompoundDrawablesWithIntrinsicBounds = 56;

    public static final int setContentHeight = 7;

    public static final int setContentView = 74;

    public static final int setCurrentMenuInfo = 8;

    public static final int setCursor = 1;

    public static final int setCustomSelectionActionModeCallback = 3;

    public static final int setCustomTitle = 0;

    public static final int setCustomView = 2;

    public static final int setDecorPadding = 4;

    public static final int setDefaultActionButtonContentDescription = 17;

    public static final int setDefaultShowAsAction = 10;

    public static final int setDither = 19;

    public static final int setDividerDrawable = 1;

    public static final int[] setDividerPadding = {2130968635, 2130969102, 2130969393, 2130969600, 2130969623,
        2130969804};

    public static final int setDropDownBackgroundResource = 4;

    public static final int setDropDownHorizontalOffset = 42;

    public static final int setDropDownVerticalOffset = 40;

    public static final int setDropDownWidth = 43;

    public static final int setEmojiCompatEnabled = 7;

    public static final int setEnabled = 97;

    public static final int setEnforceSwitchWidth = 8;

    public static final int setExclusiveItemChecked = 7;

    public static final int setExpandActivityOverflowButtonContentDescription = 19;

    public static final int[] setExpandActivityOverflowButtonDrawable = {2130969103, 2130969155, 2130969283,
        2130969378, 2130969625, 2130969669, 2130969671, 2130969672, 2130969673, 2130969674, 2130969813,
        2130970058};

    public static final int setExpandedActionViewsExclusive = 1;

    public static final int setExpandedFormat = 60;

    public static final int setFilterBitmap = 28;

    public static final int setFilters = 7;

    public static final int setFirstBaselineToTopHeight = 55;

    public static final int setForceShowIcon = 68;

    public static final int setGravity = 3;

    public static final int[] setGroupCheckable = {2130968626, 2130968882, 2130968903, 2130969080, 2130969100,
        2130969329, 2130969330, 2130969331, 2130969332, 2130969651, 2130969767, 2130969768, 2130969770,
        2130970090};

    public static final int setGroupDividerEnabled = 64;

    public static final int setGroupEnabled = 9;

    public static final int setGroupVisible = 5;

    public static final int setHasDecor = 109;

    public static final int setHasNonEmbeddedTabs = 9;

    public static final int[] setHeaderIcon = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969103, 2130969283, 2130969623,
        2130969625, 2130970056, 2130970058, 2130970060};

    public static final int setHeaderIconInt = 3;

    public static final int setHeaderInternal = 74;

    public static final int setHeaderTitle = 13;

    public static final int setHeaderTitleInt = 2;

    public static final int setHeaderView = 11;

    public static final int setHeaderViewInt = 4;

    public static final int[] setHideOnContentScrollEnabled = {16843551, 16843554, 16843555, 16843556, 16843557,
        16843558, 16843559, 16843560, 16843770, 16843840, 2130969103, 2130969283, 2130969623, 2130969625,
        2130970058, 2130970060, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096};

    public static final int setHorizontalGravity = 4;

    public static final int setHotspot = 29;

    public static final int setHotspotBounds = 17;

    public static final int[] setHoverListener = {2130969924, 2130969925, 2130969926};

    public static final int setIcon = 1;

    public static final int setIconAttribute = 3;

    public static final int setIconified = 8;

    public static final int setIconifiedByDefault = 4;

    public static final int setImageBitmap = 24;

    public static final int setImageDrawable = 22;

    public static final int setImageLevel = 19;

    public static final int setImageResource = 28;

    public static final int setImageURI = 27;

    public static final int setImeOptions = 6;

    public static final int setInitialActivityCount = 20;

    public static final int setInputType = 7;

    public static final int[] setInverseBackgroundForced = {16842948, 16842960, 16842972, 16842996, 16842997,
        16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
        16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
        16843770, 16843840, 2130968631, 2130968632, 2130968864, 2130968865, 2130968866, 2130968945, 2130969061,
        2130969155, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
        2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265,
        2130969266, 2130969267, 2130969268, 2130969288, 2130969402, 2130969403, 2130969404, 2130969408,
        2130969412, 2130969413, 2130969414, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421,
        2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969431,
        2130969436, 2130969437, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445,
        2130969446, 2130969447, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454,
        2130969455, 2130969456, 2130969457, 2130969461, 2130969474, 2130969623, 2130969624, 2130969625,
        2130969669, 2130969689, 2130969697, 2130969729, 2130969730, 2130969731, 2130970056, 2130970058,
        2130970060, 2130970088};

    public static final int setIsEnabledConsumer = 96;

    public static final int setItemInvoker = 61;

    public static final int[] setItems = {2130969064, 2130969694};

    public static final int setKeyListener = 6;

    public static final int setLastBaselineToBottomHeight = 60;

    public static final int setLineHeight = 64;

    public static final int setLogo = 18;

    public static final int setMaxWidth = 1;

    public static final int setMeasureWithLargestChildEnabled = 5;

    public static final int setMenu = 0;

    public static final int setMenuCallbacks = 2;

    public static final int setMenuPrepared = 17;

    public static final int setMessage = 4;

    public static final int setMultiChoiceItems = 26;

    public static final int setNegativeButton = 13;

    public static final int setNegativeButtonIcon = 1;

    public static final int setNeutralButton = 8;

    public static final int setNeutralButtonIcon = 5;

    public static final int setOffStateDescriptionOnRAndAbove = 0;

    public static final int setOnCancelListener = 6;

    public static final int setOnCloseListener = 0;

    public static final int setOnDismissListener = 24;

    public static final int setOnFitSystemWindowsListener = 2;

    public static final int setOnItemSelectedListener = 7;

    public static final int setOnKeyListener = 23;

    public static final int setOnMenuItemClickListener = 11;

    public static final int[] setOnQueryTextFocusChangeListener = {2130968837, 2130969151, 2130969153, 2130969154,
        2130969482, 2130969567, 2130969575, 2130969628, 2130969637, 2130969649, 2130969766, 2130969827,
        2130969828, 2130969829, 2130969830, 2130969831, 2130970044, 2130970045, 2130970046};

    public static final int[] setOnQueryTextListener = {2130968991, 2130969922};

    public static final int setOnSearchClickListener = 9;

    public static final int setOnStateDescriptionOnRAndAbove = 1;

    public static final int setOnSuggestionListener = 0;

    public static final int setOptionalIconsVisible = 0;

    public static final int setOrientation = 2;

    public static final int setOverflowIcon = 12;

    public static final int setOverflowReserved = 14;

    public static final int setOverlayMode = 7;

    public static final int setOverrideVisibleItems = 9;

    public static final int setPadding = 59;

    public static final int setPopupBackgroundDrawable = 39;

    public static final int setPopupBackgroundResource = 48;

    public static final int setPopupCallback = 63;

    public static final int setPopupTheme = 13;

    public static final int setPositiveButton = 22;

    public static final int setPositiveButtonIcon = 0;

    public static final int setPrecomputedText = 67;

    public static final int setPresenter = 15;

    public static final int setPrimaryBackground = 11;

    public static final int setPrompt = 45;

    public static final int setProvider = 2;

    public static final int setQuery = 2;

    public static final int setQueryHint = 1;

    public static final int setQueryRefinementEnabled = 3;

    public static final int setQwertyMode = 8;

    public static final int setRecycleOnMeasureEnabled = 20;

    public static final int setSearchableInfo = 4;

    public static final int setSelected = 1;

    public static final int setSelector = 1;

    public static final int setShortcut = 65;

    public static final int setShortcutsVisible = 10;

    public static final int setShortcutsVisibleInner = 75;

    public static final int[] setShowDividers = {2130969128, 2130969394};

    public static final int setShowText = 9;

    public static final int setShowingForActionMode = 3;

    public static final int setSingleChoiceItems = 3;

    public static final int setSplitBackground = 9;

    public static final int[] setSplitTrack = {2130969063, 2130969751, 2130969752, 2130969753, 2130969754};

    public static final int setStackedBackground = 4;

    public static final int setState = 2;

    public static final int setSubmitButtonEnabled = 7;

    public static final int setSubtitle = 15;

    public static final int setSuggestionsAdapter = 5;

    public static final int setSupportActionBar = 72;

    public static final int setSupportAllCaps = 10;

    public static final int setSupportBackgroundTintList = 10;

    public static final int setSupportBackgroundTintMode = 11;

    public static final int setSupportButtonTintList = 12;

    public static final int setSupportButtonTintMode = 3;

    public static final int setSupportCheckMarkTintList = 1;

    public static final int setSupportCheckMarkTintMode = 7;

    public static final int setSupportCompoundDrawablesTintList = 1;

    public static final int setSupportCompoundDrawablesTintMode = 8;

    public static final int setSupportImageTintList = 30;

    public static final int setSupportImageTintMode = 26;

    public static final int setSupportProgress = 76;

    public static final int setSupportProgressBarIndeterminate = 73;

    public static final int setSupportProgressBarIndeterminateVisibility = 74;

    public static final int setSupportProgressBarVisibility = 78;

    public static final int setSwitchMinWidth = 7;

    public static final int setSwitchPadding = 4;

    public static final int setSwitchTextAppearance = 2;

    public static final int setSwitchTypeface = 3;

    public static final int setSwitchTypefaceByIndex = 1;

    public static final int setTabContainer = 3;

    public static final int setTabSelected = 2;

    public static final int setTextAppearance = 2;

    public static final int setTextClassifier = 17;

    public static final int setTextFuture = 66;

    public static final int setTextMetricsParamsCompat = 62;

    public static final int setTextOff = 1;

    public static final int setTextOn = 0;

    public static final int setTextOnInternal = 0;

    public static final int[] setTextOffInternal = {2130969132};

    public static final int setTextSize = 11;

    public static final int setTheme = 79;

    public static final int setThreshold = 8;

    public static final int setThumbDrawable = 3;

    public static final int setThumbPosition = 2;

    public static final int setThumbResource = 1;

    public static final int[] setThumbTextPadding = {16842960, 2130968576, 2130968577, 2130968990, 2130969171,
        2130969324, 2130969325, 2130969620, 2130969625, 2130969648, 2130969669, 2130969790, 2130970057,
        2130970075, 2130970084};

    public static final int setThumbTintList = 0;

    public static final int setThumbTintMode = 5;

    public static final int setTint = 25;

    public static final int setTintList = 30;

    public static final int setTintMode = 32;

    public static final int setTitle = 21;

    public static final int setTitleOptional = 14;

    public static final int setTrackDrawable = 8;

    public static final int setTrackResource = 6;

    public static final int setTrackTintList = 4;

    public static final int setTrackTintMode = 7;

    public static final int setTransitioning = 6;

    public static final int setTypeface = 65;

    public static final int setUiOptions = 6;

    public static final int setVerticalGravity = 0;

    public static final int setView = 19;

    public static final int setVisibility = 5;

    public static final int setVisible = 33;

    public static final int setWeightSum = 0;

    public static final int setWindowCallback = 4;

    public static final int setWindowTitle = 5;

    public static final int setWrappedDrawable = 31;

    public static final int setupDialog = 90;

    public static final int setupEmojiCompatLoadCallback = 0;

    public static final int shouldDelayChildPressedState = 1;

    public static final int show = 16;

    public static final int size = 7;

    public static final int startActivityForResult = 77;

    public static final int startDispatchingItemsChanged = 6;

    public static final int startIntentSenderForResult = 79;

    public static final int startSupportActionMode = 81;

    public static final int stopDispatchingItemsChanged = 12;

    public static final int[] stopDrag = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130970056};

    public static final int superDispatchKeyEvent = 94;

    public static final int supportInvalidateOptionsMenu = 77;

    public static final int supportNavigateUpTo = 80;

    public static final int supportRequestWindowFeature = 82;

    public static final int supportShouldUpRecreateTask = 87;

    public static final int themifyContext = 98;

    public static final int toggle = 11;

    public static final int unscheduleDrawable = 35;

    public static final int verifyDrawable = 13;

    public static final int verifyNotNull = 101;

    public static final int write = 1;
  }

    /**
     * Index constants and attribute id arrays.
     */
    public static final class attr {
        public static final int r8LambdaId = 119;
        public static final int ActionBar = 7;
        public static final int ActionBarDrawerToggleDelegate = 0;
        public static final int ActionMenuItemView = 1;
        public static final int ActionMode = 0;
        public static final int ActivityResult1 = 2;
        public static final int ActivityResultContract = 4;
        public static final int ActivityResultLauncher = 2;
        public static final int ActivityResultRegistry = 5;
        public static final int ColorStateHelper = 3;
        public static final int AlertDialog = 8;
        public static final int AppCompatDelegateImplAutoNightModeManager1 = 4;
        public static final int ComponentActivity = 2;
        public static final int ComponentActivity3 = 118;
        public static final int ComponentActivity4 = 116;
        public static final int ComponentActivity5 = 117;
        public static final int ContextAwareHelper = 1;
        public static final int ContextThemeWrapper = 0;
        public static final int ResourcesWrapper = 0;
        public static final int IconCompatParcelizer = 0;
        public static final int Keep = 1;
        public static final int MediaBrowserCompatItemReceiver = 10;
        public static final int MediaBrowserCompatMediaItem = 2;
        public static final int MediaBrowserCompatMediaItem1 = 3;
        public static final int MediaBrowserCompatSearchResultReceiver = 9;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 22;
        public static final int MediaDescriptionCompat = 7;
        public static final int MediaDescriptionCompat1 = 13;
        public static final int MediaMetadataCompat = 17;
        public static final int MediaMetadataCompat1 = 14;
        public static final int MediaSessionCompatQueueItem = 20;
        public static final int MediaSessionCompatQueueItem1 = 27;
        public static final int MediaSessionCompatResultReceiverWrapper = 25;
        public static final int MediaSessionCompatResultReceiverWrapper1 = 26;
        public static final int MediaSessionCompatToken1 = 28;
        public static final int OnBackPressedDispatcher = 0;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2;
        public static final int OnContextAvailableListener = 3;
        public static final int ParcelableVolumeInfo = 0;
        public static final int PlaybackStateCompat = 0;
        public static final int PlaybackStateCompat1 = 4;
        public static final int PlaybackStateCompatCustomAction1 = 5;
        public static final int RatingCompat = 12;
        public static final int RatingCompat1 = 15;
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int ResultReceiver1 = 3;
        public static final int ActionModeListener = 0;
        public static final int addCancellable = 126;
        public static final int addContentView = 0;
        public static final int addOnConfigurationChangedListener = 1;
        public static final int addOnContextAvailableListener = 2;
        public static final int addOnMultiWindowModeChangedListener = 6;
        public static final int addOnNewIntentListener = 3;
        public static final int addOnPictureInPictureModeChangedListener = 4;
        public static final int addOnTrimMemoryListener = 5;
        public static final int attachBaseContext = 17;
        public static final int backportAccessibilityAttributes = 7;
        public static final int checkOnClickListener = 11;
        public static final int closeOptionsMenu = 22;
        public static final int create = 5;
        public static final int createAutoCompleteTextView = 12;
        public static final int createButton = 13;
        public static final int createCheckBox = 10;
        public static final int createEditText = 5;
        public static final int createImageButton = 11;
        public static final int createImageView = 2;
        public static final int createMultiAutoCompleteTextView = 4;
        public static final int createRadioButton = 0;
        public static final int createRatingBar = 13;
        public static final int createSeekBar = 12;
        public static final int createSpinner = 14;
        public static final int createTextView = 1;
        public static final int createToggleButton = 15;
        public static final int createView = 0;
        public static final int createViewByPrefix = 8;
        public static final int createViewFromTag = 9;
        public static final int dismiss = 4;
        public static final int dispatchKeyEvent = 5;
        public static final int draw = 2;
        public static final int ensureViewModelStore = 3;
        public static final int getActivityResultRegistry = 2;
        public static final int getContext = 1;
        public static final int getCurrent = 3;
        public static final int getDefaultViewModelCreationExtras = 7;
        public static final int getDelegate = 21;
        public static final int getDrawerToggleDelegate = 1;
        public static final int getIntrinsicHeight = 4;
        public static final int getIntrinsicWidth = 8;
        public static final int getLastCustomNonConfigurationInstance = 1;
        public static final int getLifecycle = 1;
        public static final int getLifecycleRegistry = 121;
        public static final int getMenuInflater = 0;
        public static final int getMinimumHeight = 7;
        public static final int getMinimumWidth = 9;
        public static final int getOnBackPressedDispatcherAnnotations = 122;
        public static final int getOpacity = 5;
        public static final int getPadding = 6;
        public static final int getSavedStateRegistry = 2;
        public static final int getState = 14;
        public static final int getSupportActionBar = 7;
        public static final int getSupportParentActivityIntent = 8;
        public static final int getThemeResId = 5;
        public static final int getTransparentRegion = 10;
        public static final int getViewModelStore = 3;
        public static final int getWrappedDrawable = 12;
        public static final int initDelegate = 19;
        public static final int initViewTreeOwners = 1;
        public static final int invalidateDrawable = 11;
        public static final int invalidateMenu = 0;
        public static final int invalidateOptionsMenu = 2;
        public static final int isAutoMirrored = 13;
        public static final int isEnabled = 0;
        public static final int isStateful = 15;
        public static final int jumpToCurrentState = 18;
        public static final int lambdaNew0ComponentActivity = 2;
        public static final int lambdaNew1ComponentActivity = 6;
        public static final int onBackPressed = 3;
        public static final int onBackPressedDispatcherLambda12 = 125;
        public static final int onBoundsChange = 16;
        public static final int onConfigurationChanged = 4;
        public static final int onContentChanged = 1;
        public static final int onCreate = 1;
        public static final int onCreateDialog = 2;
        public static final int onCreatePanelMenu = 5;
        public static final int onCreateSupportNavigateUpTaskStack = 0;
        public static final int onDestroy = 0;
        public static final int onLevelChange = 19;
        public static final int onMenuItemSelected = 1;
        public static final int onNewIntent = 0;
        public static final int onNightModeChanged = 5;
        public static final int onPanelClosed = 2;
        public static final int onPictureInPictureModeChanged = 5;
        public static final int onPostCreate = 4;
        public static final int onPostResume = 1;
        public static final int onPreparePanel = 6;
        public static final int onPrepareSupportNavigateUpTaskStack = 3;
        public static final int onRequestPermissionsResult = 3;
        public static final int onRetainCustomNonConfigurationInstance = 4;
        public static final int onRetainNonConfigurationInstance = 9;
        public static final int onSaveInstanceState = 10;
        public static final int onStart = 123;
        public static final int onStop = 124;
        public static final int onSupportActionModeFinished = 2;
        public static final int onSupportActionModeStarted = 10;
        public static final int onSupportContentChanged = 7;
        public static final int onSupportNavigateUp = 6;
        public static final int onTitleChanged = 9;
        public static final int onTrimMemory = 8;
        public static final int onWindowStartingSupportActionMode = 8;
        public static final int openOptionsMenu = 12;
        public static final int peekAvailableContext = 11;
        public static final int performMenuItemShortcut = 4;
        public static final int read = 1;
        public static final int registerForActivityResult = 7;
        public static final int remove = 0;
        public static final int removeCancellable = 3;
        public static final int removeMenuProvider = 15;
        public static final int removeOnConfigurationChangedListener = 13;
        public static final int removeOnContextAvailableListener = 18;
        public static final int removeOnMultiWindowModeChangedListener = 12;
        public static final int removeOnNewIntentListener = 14;
        public static final int removeOnPictureInPictureModeChangedListener = 0;
        public static final int removeOnTrimMemoryListener = 19;
        public static final int scheduleDrawable = 17;
        public static final int setAdapter = 1;
        public static final int setAlpha = 20;
        public static final int setAutoMirrored = 23;
        public static final int setBackgroundResource = 1;
        public static final int setCancelable = 0;
        public static final int setChangingConfigurations = 21;
        public static final int setCheckable = 2;
        public static final int setColorFilter = 22;
        public static final int setContentView = 86;
        public static final int setCustomTitle = 13;
        public static final int setDither = 24;
        public static final int setEnabled = 1;
        public static final int setFilterBitmap = 28;
        public static final int setHasDecor = 6;
        public static final int setHotspot = 29;
        public static final int setHotspotBounds = 27;
        public static final int setIconAttribute = 4;
        public static final int setInverseBackgroundForced = 3;
        public static final int setItemInvoker = 4;
        public static final int setItems = 2;
        public static final int setMessage = 16;
        public static final int setMultiChoiceItems = 14;
        public static final int setNegativeButton = 15;
        public static final int setNegativeButtonIcon = 9;
        public static final int setNeutralButton = 11;
        public static final int setNeutralButtonIcon = 0;
        public static final int setOnCancelListener = 2;
        public static final int setOnDismissListener = 5;
        public static final int setOnItemSelectedListener = 1;
        public static final int setOnKeyListener = 3;
        public static final int setPositiveButton = 12;
        public static final int setPositiveButtonIcon = 7;
        public static final int setRecycleOnMeasureEnabled = 6;
        public static final int setSingleChoiceItems = 10;
        public static final int setState = 26;
        public static final int setSupportActionBar = 15;
        public static final int setSupportProgress = 11;
        public static final int setSupportProgressBarIndeterminate = 14;
        public static final int setSupportProgressBarIndeterminateVisibility = 13;
        public static final int setSupportProgressBarVisibility = 16;
        public static final int setTheme = 1;
        public static final int setTint = 25;
        public static final int setTintList = 2;
        public static final int setTitle = 8;
        public static final int setView = 20;
        public static final int setVisible = 1;
        public static final int setupDialog = 6;
        public static final int show = 18;
        public static final int startActivityForResult = 1;
        public static final int startIntentSenderForResult = 120;
        public static final int startSupportActionMode = 0;
        public static final int superDispatchKeyEvent = 3;
        public static final int supportInvalidateOptionsMenu = 3;
        public static final int supportRequestWindowFeature = 0;
        public static final int supportShouldUpRecreateTask = 2;
        public static final int themifyContext = 10;
        public static final int unscheduleDrawable = 0;
        public static final int verifyNotNull = 3;

        public static final int[] write = {2130968846, 2130968853, 2130968854, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969118, 2130969140, 2130969142, 2130969176, 2130969293, 2130969300, 2130969307, 2130969308, 2130969312, 2130969334, 2130969359, 2130969502, 2130969634, 2130969705, 2130969717, 2130969718, 2130969880, 2130969884, 2130970020, 2130970033};
        public static final int[] MediaBrowserCompatCustomActionResultReceiver = {16842931};
        public static final int[] MediaSessionCompatToken = {16843071};
        public static final int[] ParcelableVolumeInfo1 = {2130968846, 2130968853, 2130969003, 2130969293, 2130969884, 2130970033};
        public static final int[] PlaybackStateCompatCustomAction = {2130969202, 2130969340};
        public static final int[] addMenuProvider = {16842994, 2130968911, 2130968913, 2130969490, 2130969491, 2130969629, 2130969806, 2130969810};
        public static final int[] getDefaultViewModelProviderFactory = {16843033, 2130969851, 2130970018, 2130970019};
        public static final int[] getOnBackPressedDispatcher = {16843074, 2130970008, 2130970009, 2130970010};
        public static final int[] onActivityResult = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] onMultiWindowModeChanged = {16842804, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969156, 2130969157, 2130969158, 2130969159, 2130969161, 2130969162, 2130969163, 2130969164, 2130969180, 2130969234, 2130969270, 2130969279, 2130969385, 2130969483, 2130969928, 2130969983};
        public static final int[] reportFullyDrawn = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968619, 2130968620, 2130968621, 2130968622, 2130968838, 2130968886, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968915, 2130968916, 2130968949, 2130968960, 2130969016, 2130969017, 2130969018, 2130969020, 2130969021, 2130969022, 2130969023, 2130969040, 2130969042, 2130969053, 2130969081, 2130969137, 2130969138, 2130969139, 2130969144, 2130969149, 2130969168, 2130969169, 2130969173, 2130969174, 2130969175, 2130969307, 2130969328, 2130969486, 2130969487, 2130969488, 2130969489, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969661, 2130969662, 2130969663, 2130969704, 2130969706, 2130969735, 2130969737, 2130969738, 2130969739, 2130969780, 2130969785, 2130969786, 2130969787, 2130969820, 2130969821, 2130969892, 2130969951, 2130969953, 2130969954, 2130969955, 2130969957, 2130969958, 2130969959, 2130969960, 2130969971, 2130969972, 2130970035, 2130970036, 2130970039, 2130970040, 2130970083, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106};
        public static final int[] handleOnBackPressed = {2130968623};
        public static final int[] ImmLeaksCleaner = {16843016, 2130968946, 2130968947, 2130968948};
        public static final int[] setIsEnabledConsumer = {16843015, 2130968909, 2130968917, 2130968918};
        public static final int[] ActivityResultCallback = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969142, 2130969147, 2130969577, 2130969802};
        public static final int[] AlertControllerRecycleListView = {16843436, 16843437};
        public static final int[] setCursor = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] setIcon = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968625, 2130969065, 2130969321, 2130969322, 2130969642, 2130969800, 2130970042};
        public static final int[] findViewById = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969714, 2130969874};
        public static final int[] getResources = {16843126, 16843465, 2130969650};
        public static final int[] onMenuOpened = {2130969653, 2130969659};
        public static final int[] onKeyDown = {16842970, 16843039, 16843296, 16843364, 2130968996, 2130969056, 2130969131, 2130969286, 2130969323, 2130969392, 2130969732, 2130969733, 2130969778, 2130969779, 2130969879, 2130969888, 2130970089};
        public static final int[] supportNavigateUpTo = {16842930, 16843126, 16843131, 16843362, 2130969705};
        public static final int[] AppCompatDelegate = {16843044, 16843045, 16843074, 2130969805, 2130969826, 2130969890, 2130969891, 2130969893, 2130970002, 2130970003, 2130970004, 2130970047, 2130970054, 2130970055};
        public static final int[] createCheckedTextView = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969270, 2130969279, 2130969928, 2130969983};
        public static final int[] getChangingConfigurations = {16842927, 16843072, 2130968910, 2130969004, 2130969005, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969502, 2130969504, 2130969569, 2130969578, 2130969631, 2130969632, 2130969705, 2130969880, 2130969882, 2130969883, 2130970020, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970031, 2130970032};
        public static final int[] setTintMode = {16842752, 16842970, 2130969655, 2130969658, 2130969994};
        public static final int[] setWrappedDrawable = {16842964, 2130968855, 2130968856};
        public static final int[] ActionModeCallback = {16842960, 16842994, 16842995};
    }
}
