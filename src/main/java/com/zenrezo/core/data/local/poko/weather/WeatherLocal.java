/*
 * Immutable weather record of a location, a temperature and a description, which
 * kotlinx.serialization encodes and decodes through the nested $serializer singleton reached by
 * Companion.serializer(). Encoding writes the three fields as elements 0, 1 and 2 in descriptor
 * order. Decoding accepts elements in any order, sets one bit in a mask for each element it reads,
 * and passes the mask to the four-argument constructor, which throws unless all three bits are
 * set. The three-argument constructor is for direct use. equals and hashCode both use all three
 * fields.
 */
package com.zenrezo.core.data.local.poko.weather;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
final public class WeatherLocal {
  /**
   * Entry point to the generated serializer: Companion.serializer() hands out
   * $serializer.INSTANCE.
   */
  public static final Companion Companion = new Companion();
  public final String location;
  public final double temp;
  public final String description;

  // Used by the serializer; seen0 holds one bit per decoded field and all three are required.
  public WeatherLocal(int seen0, String location, double temp, String description) {
     // 7 is binary 111, one bit per element. Example: a payload without temp gives seen0 = 1 | 4 =
     // 5, and 5 & 7 = 5 is not 7, so the missing-field exception is thrown using this class's
     // descriptor. Bits above the low three are masked off and do not matter.
     if (7 != (seen0 & 7)) {
        PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
     }

     // There are no null checks on this path. The strings come from decodeStringElement once the
     // mask check has passed.
     this.location = location;
     this.temp = temp;
     this.description = description;
  }

  public WeatherLocal(String location, double temp, String description) {
     super();
     // Direct construction throws at once if either string is null. temp is a primitive and needs
     // no check.
     Intrinsics.checkNotNullParameter(location, "location");
     Intrinsics.checkNotNullParameter(description, "description");
     this.location = location;
     this.temp = temp;
     this.description = description;
  }

   @Override
public String toString() {
    return "WeatherLocal(location=" + location + ", temp=" + temp + ", description=" + description + ')';
 }

   @Override
public int hashCode() {
    // Standard 31-multiplier combination in field order. Double.hashCode agrees with the
    // Double.compare test in equals.
    int result = location.hashCode();
    result = result * 31 + Double.hashCode(temp);
    result = result * 31 + description.hashCode();
    return result;
 }

   @Override
public boolean equals(Object other) {
    if (this == other) {
       return true;
    } else if (!(other instanceof WeatherLocal)) {
       return false;
    } else {
       WeatherLocal otherLocal = (WeatherLocal)other;
      if (!Intrinsics.areEqual(this.location, otherLocal.location)) {
          return false;
       } else if (Double.compare(this.temp, otherLocal.temp) != 0) {
          return false;
       } else {
          return Intrinsics.areEqual(this.description, otherLocal.description);
       }
    }
 }

   public static final class $serializer implements GeneratedSerializer<WeatherLocal> {
      public static final $serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // The order of addElement fixes each index: location 0, temp 1, description 2.
         // deserialize and serialize hard-code the same indexes, so a reorder here must be
         // mirrored in both. false marks each element as required rather than optional.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.weather.WeatherLocal", instance, 3);
         pluginDescriptor.addElement("location", false);
         pluginDescriptor.addElement("temp", false);
         pluginDescriptor.addElement("description", false);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      @Override
      public WeatherLocal deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder dec = decoder.beginStructure(descriptor);
         // done stays true until the decoder reports the end of the structure with index -1.
         boolean done = true;
         String location = null;
         int index = 0;
         // These starting values never reach a built object. If an element is not decoded, its bit
         // stays clear and the constructor throws.
         double temp = 0.0;
         String description = null;
         dec.decodeSequentially();

         while(done) {
            int i = dec.decodeElementIndex(descriptor);
            switch (i) {
               case -1:
                  done = false;
                  break;
               case 0:
                  location = dec.decodeStringElement(descriptor, i);
                  // Each case sets its own bit: 1, 2 and 4 for indexes 0, 1 and 2.
                  index |= 1;
                  break;
               case 1:
                  temp = dec.decodeDoubleElement(descriptor, i);
                  index |= 2;
                  break;
               case 2:
                  description = dec.decodeStringElement(descriptor, i);
                  index |= 4;
                  break;
               default:
                  // Any index other than -1, 0, 1 or 2 aborts decoding.
                  throw new UnknownFieldException(i);
            }
         }

         // endStructure runs before construction, so a missing-field error is raised only after
         // the whole structure has been consumed.
         dec.endStructure(descriptor);
         return new WeatherLocal(index, location, temp, description);
      }

      @Override
      public KSerializer[] childSerializers() {
         // Element serializers in index order: string, double, string.
         return (KSerializer[])(new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE});
      }

      @Override
      public void serialize(Encoder encoder, WeatherLocal value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         WeatherLocal.Companion companion = WeatherLocal.Companion;
         output.encodeStringElement(descriptor, 0, value.location);
         output.encodeDoubleElement(descriptor, 1, value.temp);
         output.encodeStringElement(descriptor, 2, value.description);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so this is the shared empty array.
         return (KSerializer[]) PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer<WeatherLocal> serializer() {
         // Returns the same singleton on every call; no serializer is created per call.
         return (KSerializer)$serializer.INSTANCE;
      }
   }
}
