package shared;

/**
 * A screen that offers the close action on its snackbars: while one is referenced (as
 * ConfigurationReader.closeButton), SnackBarUtils gives each snackbar a CLOSE action.
 */
public interface CloseButtonHost {
}
