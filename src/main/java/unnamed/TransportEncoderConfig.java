/*
 * A static initializer builds, once, the shared EncoderConfig that maps each transport model class
 * to its encoder singleton. Classes that are not listed use the builder's default fallback
 * encoder.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;

public abstract class TransportEncoderConfig {
  public static final EncoderConfig encoderConfig;

  static {
    HashMap objectEncoders = new HashMap<>();
    HashMap valueEncoders = new HashMap<>();
    FallbackEncoder fallbackEncoder = EncoderConfig.EncoderConfigBuilder.defaultFallbackEncoder;
    // Each put is paired with a remove from valueEncoders, so a class is registered as an object
    // encoder or a value encoder but not both. valueEncoders starts empty, so the removes change
    // nothing here.
    objectEncoders.put(TransportEncoderConfig.class, RegistryRootEncoder.INSTANCE);
    valueEncoders.remove(TransportEncoderConfig.class);
    objectEncoders.put(ProtoEvent.class, EventEncoder.INSTANCE);
    valueEncoders.remove(ProtoEvent.class);
    objectEncoders.put(LogRequest.class, ExtensionEncoder.INSTANCE);
    valueEncoders.remove(LogRequest.class);
    objectEncoders.put(ClientInfo.class, RequestEncoder.INSTANCE);
    valueEncoders.remove(ClientInfo.class);
    objectEncoders.put(LogEventDropped.class, DropEventEncoder.INSTANCE);
    valueEncoders.remove(LogEventDropped.class);
    objectEncoders.put(ErrorReport.class, EnvelopeEncoder.INSTANCE);
    valueEncoders.remove(ErrorReport.class);
    objectEncoders.put(TransportMetadata.class, CacheSizeEncoder.INSTANCE);
    valueEncoders.remove(TransportMetadata.class);
    // Both maps are copied into the config, so the local maps are not shared with it.
    encoderConfig = new EncoderConfig(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
  }

  public TransportEncoderConfig() {}

  public abstract ProtoEvent getEncoder();
}
