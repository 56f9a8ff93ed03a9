/*
 * Login screen fragment that inflates its layout and makes both the login button and a shimmer
 * container click targets. On resume it sets up the toolbar and forwards resume and start to its
 * presenter. A click launches a NavigationRequest through ConfigurationReader's toolbarHelper when
 * the session manager reports a logged-in user, and otherwise shows a long toast. startShimmer
 * runs the shimmer and posts ShimmerStopRunnable one second later. ConfigurationReader.instance is
 * created lazily before each use.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout;
import com.bp.mobile.bpme.uk.R;
import shared.NavigationRequest;

public class LoginFragment
extends BaseFragment
implements LoginView,
View.OnClickListener {
    private Button loginButton;
    ShimmerFrameLayout shimmerView;
    private final int shimmerDuration = 700;
    private final int shimmerDelay = 1000;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558617, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.loginButton = (Button)view.findViewById(R.id.login_button);
        this.shimmerView = (ShimmerFrameLayout)view.findViewById(R.id.shimmer_view_container);
        this.loginButton.setOnClickListener(this);
        this.shimmerView.setOnClickListener(this);
        this.shimmerView.setBaseAlpha(1.0f);
        this.shimmerView.setAngle(ShimmerFrameLayout.Angle.CW_180);
        this.shimmerView.setRepeatCount(1);
        this.shimmerView.setDuration(700);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared ConfigurationReader is created on first use, here and before each later
        // access, so the toolbar call never reaches a null instance.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.toolbarHelper.setup(this.getString(2131888372), R.drawable.ic_menu_grey, R.drawable.gradient_background);
        ((LoginPresenter)this.basePresenter).onViewResumed();
        ((LoginPresenter)this.basePresenter).onViewStarted();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shimmer animator when the fragment leaves the foreground, so it does not keep
        // running while paused.
        this.shimmerView.stopShimmer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides any progress indicator once the fragment is no longer visible.
        this.hideProgress();
    }

    @Override
    public void onClick(View view) {
        // The shimmer container is clickable too, so tapping the shimmer behaves exactly like
        // tapping the button.
        if (view.getId() == R.id.login_button || view.getId() == R.id.shimmer_view_container) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // A logged-in user skips login: a NavigationRequest with all four flags false is
            // launched, and the method returns before the toast.
            if (ConfigurationReader.instance.encryptionKey.isLoggedIn(this.getActivity())) {
                NavigationRequest navigationRequest = NavigationRequest.create(false, false, false, false);
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                ConfigurationReader.instance.toolbarHelper.launch(navigationRequest, true, false);
                return;
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            SessionManager sessionManager = ConfigurationReader.instance.encryptionKey;
            this.getActivity();
            new LoginRetryAction(this);
            Toast.makeText(this.getActivity(), this.getString(2131888370), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new LoginPresenterHelper bound to the current activity, with this
        // fragment as its view.
        return new LoginPresenterHelper(this.getActivity(), this);
    }

    @Override
    public final void hideLoginButton() {
        // INVISIBLE keeps the button's layout space, so the rest of the screen does not shift when
        // it disappears.
        this.loginButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void startShimmer() {
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerView;
        // The animationStarted flag prevents a second start while the animator is already running.
        // The delayed stop is still posted on every call.
        if (!shimmerFrameLayout.animationStarted) {
            shimmerFrameLayout.getShimmerAnimator().start();
            shimmerFrameLayout.animationStarted = true;
        }
        // new Handler() binds to the calling thread's looper, so ShimmerStopRunnable runs on that
        // thread 1000 ms later.
        new Handler().postDelayed(new ShimmerStopRunnable(this), 1000L);
    }
}
