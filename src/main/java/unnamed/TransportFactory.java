/*
 * EncoderFactory that builds an EncodedTransport over the shared batch transport and config for
 * each requested name and payload transformer, but only for encodings in its supported set.
 */
package unnamed;

import java.util.Set;

public final class TransportFactory implements EncoderFactory {

  public final Set<Encoding> supportedEncodings;
  public final BatchRequest transport;
  public final ClientConfig config;

  public TransportFactory(
      Set<Encoding> supportedEncodings,
      BatchRequest transport,
      ClientConfig config) {
    this.supportedEncodings = supportedEncodings;
    this.transport = transport;
    this.config = config;
  }

  @Override
  public <T> Encoder<T> create(
      String name, Class<T> payloadType, Encoding encoding,
      Transformer<T, byte[]> payloadTransformer) {

    if (supportedEncodings.contains(encoding)) {
      return new EncodedTransport<>(
          transport, name, encoding, payloadTransformer, config);
    }

    // Any other encoding is rejected with an IllegalArgumentException that lists the supported
    // set.
    throw new IllegalArgumentException(
        String.format("%s is not supported byt this factory. Supported encodings are: %s.",
        encoding, supportedEncodings));
  }

}
