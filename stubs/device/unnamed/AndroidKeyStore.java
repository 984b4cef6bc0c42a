/*
 * Stand-in for the phone's keystore (the security provider "AndroidKeyStore") and the part of its
 * biometric sensor that the keystore hears from, which can't be had here. It keeps its keys in
 * memory for as long as the program runs: an RSA key pair made by the JDK for each alias (the
 * KeyPairGenerator takes the app's KeyGenParameterSpec), a stand-in certificate carrying the public
 * key, and the private key handed out as an opaque key that only this provider's cipher takes. The
 * cipher (RSA-OAEP) does its work through the JDK's own. A key that asks for user authentication
 * works for one operation only once the biometric sensor recognized the user (authenticate(), for
 * the operation begun last, whose cipher the prompt shows); until then the cipher refuses, as the
 * real keystore does without the prompt's authentication.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public final class AndroidKeyStore extends Provider {
    private static final String OAEP = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    /** The keys by alias. */
    private final Map<String, KeyEntry> entries = new ConcurrentHashMap<>();

    /** The operation begun last with a key that asks for user authentication, until it is authenticated. */
    private volatile OaepCipher waiting;

    private AndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "the phone's keystore (stand-in)");
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyPairGenerator", "RSA", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
        putService(new Service(this, "Cipher", OAEP, OaepCipher.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new OaepCipher();
            }

            @Override
            public boolean supportsParameter(Object key) {
                return key instanceof KeyHandle;
            }
        });
    }

    /** Registers a new, empty keystore as the phone's, in place of any earlier one. */
    public static void install() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStore());
    }

    /** The biometric sensor recognized the user: the operation waiting for it may run, once. */
    public static void authenticate() {
        AndroidKeyStore keyStore = (AndroidKeyStore) Security.getProvider("AndroidKeyStore");
        OaepCipher operation = keyStore.waiting;
        keyStore.waiting = null;
        if (operation != null) {
            operation.authenticated = true;
        }
    }

    /** A key pair kept under an alias, and whether its private key asks for user authentication. */
    private static final class KeyEntry {
        final KeyPair pair;
        final boolean authenticationRequired;
        final Date created = new Date();
        final Certificate certificate;

        KeyEntry(KeyPair pair, boolean authenticationRequired) {
            this.pair = pair;
            this.authenticationRequired = authenticationRequired;
            this.certificate = new Certificate("X.509") {
                @Override
                public PublicKey getPublicKey() {
                    return pair.getPublic();
                }

                @Override
                public byte[] getEncoded() {
                    return pair.getPublic().getEncoded();
                }

                @Override
                public void verify(PublicKey key) throws SignatureException {
                    throw new SignatureException("the stand-in's certificate is not signed");
                }

                @Override
                public void verify(PublicKey key, String provider) throws SignatureException {
                    verify(key);
                }

                @Override
                public String toString() {
                    return "stand-in certificate for " + pair.getPublic();
                }
            };
        }
    }

    /** The private key as the keystore hands it out: its material stays inside. */
    private static final class KeyHandle implements PrivateKey {
        final transient KeyEntry entry;

        KeyHandle(KeyEntry entry) {
            this.entry = entry;
        }

        @Override
        public String getAlgorithm() {
            return "RSA";
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    /** KeyStore.getInstance("AndroidKeyStore"): the keys kept, looked up and deleted by alias. */
    private final class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyEntry entry = entries.get(alias);
            return entry == null ? null : new KeyHandle(entry);
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyEntry entry = entries.get(alias);
            return entry == null ? null : entry.certificate;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            KeyEntry entry = entries.get(alias);
            return entry == null ? null : entry.created;
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate certificate) {
            return entries.entrySet().stream().filter(e -> e.getValue().certificate == certificate)
                    .map(Map.Entry::getKey).findFirst().orElse(null);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("the phone's keystore makes its keys itself");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("the phone's keystore makes its keys itself");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate certificate) {
            throw new UnsupportedOperationException("the phone's keystore makes its keys itself");
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the phone's keystore is not written out");
        }
    }

    /** KeyPairGenerator.getInstance("RSA", "AndroidKeyStore"): a new key pair kept under the spec's alias. */
    private final class Generator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("the phone's keystore takes a KeyGenParameterSpec");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("the phone's keystore takes a KeyGenParameterSpec");
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("the key pair generator was not initialized");
            }
            try {
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
                rsa.initialize(spec.getKeySize());
                KeyEntry entry = new KeyEntry(rsa.generateKeyPair(), spec.isUserAuthenticationRequired());
                entries.put(spec.getKeystoreAlias(), entry);
                return new KeyPair(entry.pair.getPublic(), new KeyHandle(entry));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding") over a key of this keystore. */
    private final class OaepCipher extends CipherSpi {
        private Cipher cipher;
        private KeyEntry entry;
        volatile boolean authenticated;

        @Override
        protected void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            if (!(key instanceof KeyHandle)) {
                throw new InvalidKeyException("not a key of the phone's keystore");
            }
            entry = ((KeyHandle) key).entry;
            try {
                cipher = Cipher.getInstance(OAEP);
            } catch (java.security.NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new IllegalStateException(e);
            }
            cipher.init(mode, entry.pair.getPrivate(), params, random);
            // A new operation: one that asks for user authentication waits for the sensor.
            authenticated = !entry.authenticationRequired;
            if (!authenticated) {
                waiting = this;
            }
        }

        @Override
        protected void engineInit(int mode, Key key, SecureRandom random) throws InvalidKeyException {
            try {
                engineInit(mode, key, (AlgorithmParameterSpec) null, random);
            } catch (InvalidAlgorithmParameterException e) {
                throw new InvalidKeyException(e);
            }
        }

        @Override
        protected void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random) {
            throw new UnsupportedOperationException("pass the OAEP parameters as a spec");
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int length)
                throws IllegalBlockSizeException, BadPaddingException {
            if (!authenticated) {
                throw new IllegalBlockSizeException("Key user not authenticated");
            }
            try {
                return cipher.doFinal(input, offset, length);
            } finally {
                // The operation is over: the next one needs the user again.
                authenticated = !entry.authenticationRequired;
            }
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int length, byte[] output, int outputOffset)
                throws IllegalBlockSizeException, BadPaddingException {
            byte[] result = engineDoFinal(input, offset, length);
            System.arraycopy(result, 0, output, outputOffset, result.length);
            return result.length;
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int length) {
            return cipher.update(input, offset, length);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset)
                throws ShortBufferException {
            return cipher.update(input, offset, length, output, outputOffset);
        }

        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            return 0;
        }

        @Override
        protected int engineGetOutputSize(int inputLength) {
            return cipher.getOutputSize(inputLength);
        }

        @Override
        protected byte[] engineGetIV() {
            return null;
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return cipher.getParameters();
        }
    }
}
