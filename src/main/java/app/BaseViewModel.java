/*
 * Empty abstract base that the app's view models extend to get the AndroidX ViewModel lifecycle.
 */
package app;

public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
