package oracle.sysman.util.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the passwords that the console keeps in its repository, with a key phrase: AES with a
 * key drawn from the phrase, a random IV, and the IV and cipher text as Base64.
 */
public class Crypt
{
  private static final String CIPHER = "AES/CBC/PKCS5Padding";

  private static SecretKeySpec key(String phrase) throws GeneralSecurityException
  {
    byte[] digest = MessageDigest.getInstance("SHA-256")
                                 .digest(phrase.getBytes(StandardCharsets.UTF_8));
    return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
  }

  public String encrypt(String text, String phrase)
  {
    try
    {
      byte[] iv = new byte[16];
      new SecureRandom().nextBytes(iv);
      Cipher cipher = Cipher.getInstance(CIPHER);
      cipher.init(Cipher.ENCRYPT_MODE, key(phrase), new IvParameterSpec(iv));
      byte[] data = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
      byte[] out = new byte[iv.length + data.length];
      System.arraycopy(iv, 0, out, 0, iv.length);
      System.arraycopy(data, 0, out, iv.length, data.length);
      return Base64.getEncoder().encodeToString(out);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException("Cannot encrypt: " + e);
    }
  }

  /** The text that encrypt gave; a wrong phrase or a damaged text throws IllegalArgumentException. */
  public String decrypt(String encrypted, String phrase)
  {
    try
    {
      byte[] in = Base64.getDecoder().decode(encrypted);
      if (in.length < 32)
        throw new IllegalArgumentException("Not an encrypted text");
      Cipher cipher = Cipher.getInstance(CIPHER);
      cipher.init(Cipher.DECRYPT_MODE, key(phrase), new IvParameterSpec(in, 0, 16));
      return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalArgumentException("Cannot decrypt: " + e);
    }
  }
}
