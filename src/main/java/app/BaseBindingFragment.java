/*
 * Base for fragments whose layout comes from a view binding made by the inflater function given to
 * the constructor, paired with a view model from the subclass. onCreateView inflates and keeps the
 * binding that binding() returns. onViewCreated reports screenName() to ScreenAnalytics while
 * tracking is on. onDestroyView cancels the child coroutines of the view model's scope. onDestroy
 * drops the binding. binding() works only between onCreateView and onDestroy and throws outside
 * that window.
 */
package app;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.Objects;

import o.TriFunction;

public abstract class BaseBindingFragment<VB extends ViewBinding, WM extends ViewModel> extends Fragment {
    private VB currentBinding;
    private final TriFunction<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    private boolean trackScreenView;

    protected final VB binding() {
        VB t = this.currentBinding;
        Objects.requireNonNull(t);
        return t;
    }

    public abstract String screenName();

    public abstract WM viewModel();

    public BaseBindingFragment(TriFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super();
        // This unchecked cast narrows the wildcard types to the exact types that invoke is called
        // with in onCreateView.
        this.bindingInflater = (TriFunction<LayoutInflater, ViewGroup, Boolean, VB>) (TriFunction) inflater;
        // Tracking starts on, and onViewCreated checks it before each report.
        this.trackScreenView = true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // FALSE tells the inflater not to attach the root to the container; the fragment framework
        // adds the returned view itself.
        VB inflated = this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.currentBinding = inflated;
        // This fails fast with NullPointerException if the inflater returned null, before getRoot
        // is reached.
        Objects.requireNonNull(inflated);
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.trackScreenView) {
            String screenName = screenName();
            Context context = requireContext();
            util.ScreenAnalytics.trackScreen(screenName, context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is cleared here rather than in onDestroyView, so binding() still returns the
        // old binding between those two callbacks.
        this.currentBinding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancel the child jobs running in the view model's scope.
        Job job = (Job) ViewModelKt.getViewModelScope((ViewModel) viewModel()).getCoroutineContext().get((CoroutineContext.Key) Job.Key);
        // Only the children are cancelled, so the scope's own job stays active and the view model
        // can launch new work for a later view.
        if (job != null) {
            kotlin.sequences.Sequence<Job> children = job.getChildren();
            if (children != null) {
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    ((Job) iterator.next()).cancel(null);
                }
            }
        }
    }
}
