/*
 * Stand-in for the maker's wallet toolkit NZWallet (oracle.security.wallet): the callers only
 * declare it; wallets themselves are handed over as PKCS#12 bytes.
 */
package oracle.security.wallet;

public class NZWallet
{
}
