package app;

/** How a SectionView shows a fragment (SectionView.showFragment); no implementation reads it yet. */
public final class NavigationOptions {
}
