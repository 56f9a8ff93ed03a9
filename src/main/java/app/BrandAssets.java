package app;

/** The card art FreebeesCardFragment shows (ConfigurationReader.brandAssets); null until one is registered. */
public interface BrandAssets {
  int getCardIcon();

  int getCardLogo();
}
