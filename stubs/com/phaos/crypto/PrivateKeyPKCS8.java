/*
 * Stand-in for the crypto toolkit's PrivateKeyPKCS8 (com.phaos.crypto): reads a password
 * encrypted PKCS#8 private key in DER form through java.security; a wrong password fails.
 */
package com.phaos.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Buffers the whole stream and closes it, decrypts with the password-based algorithm that the
 * encrypted data names, and keeps the result as an RSA key.
 */
public class PrivateKeyPKCS8
{
    private PrivateKey m_key;

    public PrivateKeyPKCS8(String password, InputStream der) throws IOException, GeneralSecurityException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = der.read(buf)) > 0;)
            bytes.write(buf, 0, n);
        der.close();
        EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(bytes.toByteArray());
        Cipher cipher = Cipher.getInstance(info.getAlgName());
        cipher.init(Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance(info.getAlgName()).generateSecret(new PBEKeySpec(password.toCharArray())),
                    info.getAlgParameters());
        PKCS8EncodedKeySpec spec = info.getKeySpec(cipher);
        m_key = KeyFactory.getInstance("RSA").generatePrivate(spec);
    }
}
