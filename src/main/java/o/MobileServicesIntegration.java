package o;

/**
 * An integration the wallet registers with the others at start (WalletRepository.registerIntegrations).
 */
// Nothing in the tree pins what it does: it has only the constructor its caller uses.
public final class MobileServicesIntegration {
}
