/*
 * Holds, in the nested class read, a set of int values and int arrays. They are fixed once when
 * read is initialized and are not computed from anything else. The outer class has no members of
 * its own. Nothing in this class reads the values.
 */
package o;

public final class getSdkDistribution {
    /**
     * Every field here is declared final without an initializer and assigned in the static block.
     * Java therefore does not treat them as compile-time constants: other classes read them at run
     * time, and the first such read triggers the block once.
     */
    public static final class read {
        public static final int ComponentActivity;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$MediaItem$1;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaDescriptionCompat$1;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompat$QueueItem;
        public static final int MediaSessionCompat$QueueItem$1;
        public static final int MediaSessionCompat$ResultReceiverWrapper$1;
        public static final int MediaSessionCompat$Token;
        public static final int MediaSessionCompat$Token$1;
        public static final int ParcelableVolumeInfo$1;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompat$CustomAction;
        public static final int PlaybackStateCompat$CustomAction$1;
        public static final int RatingCompat;
        public static final int RatingCompat$1;
        public static final int ResultReceiver$1;
        public static final int access$001;
        public static final int addContentView;
        public static final int addMenuProvider;
        public static final int addOnConfigurationChangedListener;
        public static final int addOnContextAvailableListener;
        public static final int addOnMultiWindowModeChangedListener;
        public static final int addOnNewIntentListener;
        public static final int addOnTrimMemoryListener;
        public static final int ensureViewModelStore;
        public static final int getDefaultViewModelCreationExtras;
        public static final int getDefaultViewModelProviderFactory;
        public static final int getLastCustomNonConfigurationInstance;
        public static final int getLifecycle;
        public static final int getOnBackPressedDispatcher;
        public static final int getSavedStateRegistry;
        public static final int getViewModelStore;
        public static final int initViewTreeOwners;
        public static final int _lambda$new$0$androidx_activity_ComponentActivity;
        public static final int _lambda$new$1$androidx_activity_ComponentActivity;
        public static final int onActivityResult;
        public static final int onBackPressed;
        public static final int onCreate;
        public static final int onCreatePanelMenu;
        public static final int onMenuItemSelected;
        public static final int onMultiWindowModeChanged;
        public static final int onNewIntent;
        public static final int onPanelClosed;
        public static final int onPictureInPictureModeChanged;
        public static final int onPreparePanel;
        public static final int onRequestPermissionsResult;
        public static final int onRetainCustomNonConfigurationInstance;
        public static final int onSaveInstanceState;
        public static final int onTrimMemory;
        public static final int peekAvailableContext;
        /**
         * This field has the same name as its enclosing class. Java allows that, and the bare name
         * read inside the static block means the field, which is set to 0.
         */
        public static final int read;
        public static final int registerForActivityResult;
        public static final int removeOnConfigurationChangedListener;
        public static final int removeOnContextAvailableListener;
        public static final int removeOnMultiWindowModeChangedListener;
        public static final int removeOnNewIntentListener;
        public static final int removeOnPictureInPictureModeChangedListener;
        public static final int removeOnTrimMemoryListener;
        public static final int reportFullyDrawn;
        public static final int setContentView;
        public static final int write;
        /**
         * These fields are final only in their reference. The arrays built in the static block
         * stay writable, so a caller that stores into one changes it for every later reader.
         */
        public static final int[] IconCompatParcelizer;
        public static final int[] RemoteActionCompatParcelizer;
        public static final int[] MediaBrowserCompat$ItemReceiver;
        public static final int[] MediaMetadataCompat$1;
        public static final int[] MediaSessionCompat$ResultReceiverWrapper;
        public static final int[] ParcelableVolumeInfo;
        public static final int[] PlaybackStateCompat$1;
        public static final int[] addOnPictureInPictureModeChangedListener;
        public static final int[] getActivityResultRegistry;
        public static final int[] invalidateMenu;
        public static final int[] onConfigurationChanged;
        public static final int[] onRetainNonConfigurationInstance;
        public static final int[] removeMenuProvider;
        public static final int[] startActivityForResult;

        static {
            // Scalar values run from 0 to 14 and many repeat. For example, ComponentActivity,
            // MediaBrowserCompat$MediaItem$1 and RatingCompat are all 0, so a value alone does not
            // identify which field it came from.
            ComponentActivity = 0;
            MediaBrowserCompat$CustomActionResultReceiver = 1;
            MediaBrowserCompat$MediaItem = 2;
            MediaBrowserCompat$MediaItem$1 = 0;
            MediaBrowserCompat$SearchResultReceiver = 3;
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0;
            MediaDescriptionCompat = 1;
            MediaDescriptionCompat$1 = 4;
            MediaMetadataCompat = 3;
            MediaSessionCompat$QueueItem = 2;
            MediaSessionCompat$QueueItem$1 = 1;
            MediaSessionCompat$ResultReceiverWrapper$1 = 1;
            MediaSessionCompat$Token = 1;
            MediaSessionCompat$Token$1 = 3;
            ParcelableVolumeInfo$1 = 0;
            PlaybackStateCompat = 2;
            PlaybackStateCompat$CustomAction = 6;
            PlaybackStateCompat$CustomAction$1 = 4;
            RatingCompat = 0;
            RatingCompat$1 = 2;
            ResultReceiver$1 = 7;
            access$001 = 2;
            addContentView = 4;
            addMenuProvider = 5;
            addOnConfigurationChangedListener = 3;
            addOnContextAvailableListener = 0;
            addOnMultiWindowModeChangedListener = 7;
            addOnNewIntentListener = 1;
            addOnTrimMemoryListener = 6;
            ensureViewModelStore = 0;
            getDefaultViewModelCreationExtras = 3;
            getDefaultViewModelProviderFactory = 2;
            getLastCustomNonConfigurationInstance = 1;
            getLifecycle = 1;
            getOnBackPressedDispatcher = 3;
            getSavedStateRegistry = 0;
            getViewModelStore = 2;
            initViewTreeOwners = 1;
            _lambda$new$0$androidx_activity_ComponentActivity = 2;
            _lambda$new$1$androidx_activity_ComponentActivity = 1;
            onActivityResult = 0;
            onBackPressed = 5;
            onCreate = 4;
            onCreatePanelMenu = 6;
            onMenuItemSelected = 7;
            onMultiWindowModeChanged = 5;
            onNewIntent = 3;
            onPanelClosed = 8;
            // The largest scalars sit in this run: onPreparePanel 9, onRequestPermissionsResult
            // 10, onRetainCustomNonConfigurationInstance 11, this field 12, peekAvailableContext
            // 13 and onSaveInstanceState 14.
            onPictureInPictureModeChanged = 12;
            onPreparePanel = 9;
            onRequestPermissionsResult = 10;
            onRetainCustomNonConfigurationInstance = 11;
            onSaveInstanceState = 14;
            onTrimMemory = 1;
            peekAvailableContext = 13;
            read = 0;
            registerForActivityResult = 0;
            removeOnConfigurationChangedListener = 0;
            removeOnContextAvailableListener = 2;
            removeOnMultiWindowModeChangedListener = 3;
            removeOnNewIntentListener = 1;
            removeOnPictureInPictureModeChangedListener = 0;
            removeOnTrimMemoryListener = 1;
            reportFullyDrawn = 2;
            setContentView = 2;
            write = 0;
            // Array lengths differ by field, from one entry in IconCompatParcelizer to fifteen in
            // onConfigurationChanged. Within every array the entries are listed in ascending
            // order.
            IconCompatParcelizer = new int[]{2130968912};
            RemoteActionCompatParcelizer = new int[]{2130969676, 2130969677, 2130969708, 2130969710};
            MediaBrowserCompat$ItemReceiver = new int[]{2130969341, 2130969348, 2130969479, 2130969707, 2130969709};
            MediaMetadataCompat$1 = new int[]{2130968618, 2130969798};
            MediaSessionCompat$ResultReceiverWrapper = new int[]{2130969312, 2130969582, 2130969873};
            ParcelableVolumeInfo = new int[]{2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
                    2130969111, 2130969112};
            PlaybackStateCompat$1 = new int[]{2130969150, 2130969315, 2130969317, 2130969318, 2130969345, 2130969583,
                    2130969880, 2130970020};
            addOnPictureInPictureModeChangedListener = new int[]{2130968950, 2130969740, 2130969872, 2130969927};
            // The only array whose entries are far smaller than those of all the other arrays.
            getActivityResultRegistry = new int[]{16842904, 16843087};
            invalidateMenu = new int[]{2130969476, 2130969477, 2130969478, 2130969762, 2130969763, 2130969764};
            // With fifteen entries, this is the only array long enough for every scalar value in
            // this class, 0 to 14, to be a valid index into it.
            onConfigurationChanged = new int[]{2130968630, 2130968845, 2130968867, 2130969170, 2130969171, 2130969237,
                    2130969238, 2130969343, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969791,
                    2130970017};
            onRetainNonConfigurationInstance = new int[]{2130969152, 2130969239, 2130969587, 2130969599};
            removeMenuProvider = new int[]{2130969652, 2130969996, 2130970074};
            startActivityForResult = new int[]{2130969302, 2130969580, 2130969581};
        }
    }
}
