/*
 * Holds the app configuration payload: a catalog string, three optional policy URLs, an optional
 * list of menu buttons, required login and modules sub-objects and an optional app version, and
 * converts it with kotlinx.serialization. The nested $serializer decodes each of the eight
 * elements by index and delegates the list and nested objects to the MenuButtonResponse,
 * LoginResponse and ModulesResponse serializers. It tracks seen elements in an eight-bit mask, and
 * the constructor refuses any mask with a bit missing. equals, hashCode and toString cover all
 * eight fields in the same order.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class AppConfigurationResponse {
    public static final Companion Companion = new Companion(0);
    public final String catalog;
    public final String policiesUrl;
    public final String intranetPoliciesUrl;
    public final String playCenterPoliciesUrl;
    /**
     * Null when the payload carries null for "buttons"; an empty list and null are different
     * values for equals and hashCode.
     */
    public final List<MenuButtonResponse> menuButtons;
    public final LoginResponse login;
    public final ModulesResponse modules;
    /**
     * Read from the "android_version" key; null when that key holds null.
     */
    public final Long appVersion;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfigurationResponse)) {
            return false;
        }
        AppConfigurationResponse that = (AppConfigurationResponse) o;
        // Intrinsics.areEqual treats two nulls as equal, so nullable fields that are null on both
        // sides do not break equality.
        if (!Intrinsics.areEqual(catalog, that.catalog)) {
            return false;
        }
        if (!Intrinsics.areEqual(policiesUrl, that.policiesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(intranetPoliciesUrl, that.intranetPoliciesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(playCenterPoliciesUrl, that.playCenterPoliciesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(menuButtons, that.menuButtons)) {
            return false;
        }
        if (!Intrinsics.areEqual(login, that.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(modules, that.modules)) {
            return false;
        }
        return Intrinsics.areEqual(appVersion, that.appVersion);
    }

    @Override
    public final int hashCode() {
        // catalog, login and modules are dereferenced without a null check, so hashCode needs them
        // non-null, as their non-nullable serializers deliver. Each nullable field adds 0 when
        // null. Every step multiplies the running sum by 31 before the next field is added, and
        // int overflow wraps silently.
        int result = catalog.hashCode() * 31;
        String policies = policiesUrl;
        int afterPolicies = (result + (policies != null ? policies.hashCode() : 0)) * 31;
        String intranetPolicies = intranetPoliciesUrl;
        int afterIntranet = (afterPolicies + (intranetPolicies != null ? intranetPolicies.hashCode() : 0)) * 31;
        String playCenterPolicies = playCenterPoliciesUrl;
        int afterPlayCenter = (afterIntranet + (playCenterPolicies != null ? playCenterPolicies.hashCode() : 0)) * 31;
        List<MenuButtonResponse> list = menuButtons;
        // Adds menuButtons, login and modules in turn, each followed by a multiply by 31. With
        // only catalog hash c, login hash l and modules hash m non-zero, the result is ((c·31^5 +
        // l)·31 + m)·31, and a null appVersion then adds 0.
        int afterModules = (((((afterPlayCenter + (list != null ? list.hashCode() : 0)) * 31) + login.hashCode()) * 31) + modules.hashCode()) * 31;
        Long version = appVersion;
        return afterModules + (version != null ? version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation, so a null list and a null
        // version still appear in the text.
        return "AppConfigurationResponse(catalog=" + catalog + ", policiesUrl=" + policiesUrl + ", intranetPoliciesUrl=" + intranetPoliciesUrl + ", playCenterPoliciesUrl=" + playCenterPoliciesUrl + ", menuButtons=" + menuButtons + ", login=" + login + ", modules=" + modules + ", appVersion=" + appVersion + ")";
    }

    /**
     * Bits 0 to 7 of seen1 follow the element order catalog, policiesUrl, intranetPoliciesUrl,
     * playCenterPoliciesUrl, buttons, login, modules, android_version. A payload lacking only
     * "android_version" gives seen1 = 127, and 127 & 255 is 127, not 255, so construction fails
     * even though that field is nullable.
     */
    public AppConfigurationResponse(int seen1, String catalog, String policiesUrl, String intranetPoliciesUrl, String playCenterPoliciesUrl, List menuButtons, LoginResponse login, ModulesResponse modules, Long appVersion) {
        // All eight fields are required; report the missing ones from the seen mask.
        if (255 != (seen1 & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.catalog = catalog;
        this.policiesUrl = policiesUrl;
        this.intranetPoliciesUrl = intranetPoliciesUrl;
        this.playCenterPoliciesUrl = playCenterPoliciesUrl;
        this.menuButtons = menuButtons;
        this.login = login;
        this.modules = modules;
        this.appVersion = appVersion;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<AppConfigurationResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AppConfigurationResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerial = StringSerializer.INSTANCE;
            // Nullable wrappers let elements 1 to 4 and 7 accept null, while elements 0, 5 and 6
            // stay non-null; the list element wraps an ArrayListSerializer of MenuButtonResponse.
            return new KSerializer[]{stringSerial, BuiltinSerializersKt.getNullable(stringSerial), BuiltinSerializersKt.getNullable(stringSerial), BuiltinSerializersKt.getNullable(stringSerial), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(MenuButtonResponse.$serializer.INSTANCE)), LoginResponse.$serializer.INSTANCE, ModulesResponse.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public AppConfigurationResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            CompositeDecoder output = decoder.beginStructure(descriptor1);
            output.decodeSequentially();
            boolean readFinished = true;
            // All locals start null; for nullable elements a decoded null and an unread element
            // look the same here, so only the mask separates them.
            String catalog = null;
            String policiesUrl = null;
            String intranetPoliciesUrl = null;
            String playCenterPoliciesUrl = null;
            List menuButtons = null;
            LoginResponse login = null;
            ModulesResponse modules = null;
            Long appVersion = null;
            int seenBitMask = 0;

            while (readFinished) {
                int elementIndex = output.decodeElementIndex(descriptor1);
                switch (elementIndex) {
                    case -1:
                        readFinished = false;
                        break;
                    case 0:
                        catalog = output.decodeStringElement(descriptor1, 0);
                        seenBitMask |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previous value; it stays null unless
                        // this element was already read in this loop.
                        policiesUrl = (String) output.decodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, policiesUrl);
                        seenBitMask |= 2;
                        break;
                    case 2:
                        intranetPoliciesUrl = (String) output.decodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, intranetPoliciesUrl);
                        seenBitMask |= 4;
                        break;
                    case 3:
                        playCenterPoliciesUrl = (String) output.decodeNullableSerializableElement(descriptor1, 3, StringSerializer.INSTANCE, playCenterPoliciesUrl);
                        seenBitMask |= 8;
                        break;
                    case 4:
                        // A new ArrayListSerializer is built on every read of this element. It must take the same
                        // MenuButtonResponse serializer used in childSerializers and serialize.
                        menuButtons = (List) output.decodeNullableSerializableElement(descriptor1, 4, new ArrayListSerializer<>(MenuButtonResponse.$serializer.INSTANCE), menuButtons);
                        seenBitMask |= 16;
                        break;
                    case 5:
                        // Login and modules use the non-nullable decode path with their own nested
                        // serializers, unlike the nullable elements around them; these supply the
                        // non-null values that hashCode relies on.
                        login = (LoginResponse) output.decodeSerializableElement(descriptor1, 5, LoginResponse.$serializer.INSTANCE, login);
                        seenBitMask |= 32;
                        break;
                    case 6:
                        modules = (ModulesResponse) output.decodeSerializableElement(descriptor1, 6, ModulesResponse.$serializer.INSTANCE, modules);
                        seenBitMask |= 64;
                        break;
                    case 7:
                        appVersion = (Long) output.decodeNullableSerializableElement(descriptor1, 7, LongSerializer.INSTANCE, appVersion);
                        seenBitMask |= 128;
                        break;
                    default:
                        // Indices beyond 7 abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            output.endStructure(descriptor1);
            // The constructor, not this loop, enforces that all eight keys appeared.
            return new AppConfigurationResponse(seenBitMask, catalog, policiesUrl, intranetPoliciesUrl, playCenterPoliciesUrl, menuButtons, login, modules, appVersion);
        }

        @Override
        public void serialize(Encoder encoder, AppConfigurationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = AppConfigurationResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Elements are written in descriptor index order, 0 through 7; catalog is the only one
            // written as a plain string.
            output.encodeStringElement(desc, 0, value.catalog);
            StringSerializer stringSerial = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 1, stringSerial, value.policiesUrl);
            output.encodeNullableSerializableElement(desc, 2, stringSerial, value.intranetPoliciesUrl);
            output.encodeNullableSerializableElement(desc, 3, stringSerial, value.playCenterPoliciesUrl);
            output.encodeNullableSerializableElement(desc, 4, new ArrayListSerializer<>(MenuButtonResponse.$serializer.INSTANCE), value.menuButtons);
            output.encodeSerializableElement(desc, 5, LoginResponse.$serializer.INSTANCE, value.login);
            output.encodeSerializableElement(desc, 6, ModulesResponse.$serializer.INSTANCE, value.modules);
            output.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, value.appVersion);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // The element count of 8 must equal the number of addElement calls below and the eight
            // bits in the 255 mask.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.AppConfigurationResponse", obj, 8);
            serialDesc.addElement("catalog", false);
            serialDesc.addElement("policiesUrl", false);
            serialDesc.addElement("intranetPoliciesUrl", false);
            serialDesc.addElement("playCenterPoliciesUrl", false);
            // Wire keys differ from field names here: "buttons" feeds menuButtons and
            // "android_version" feeds appVersion.
            serialDesc.addElement("buttons", false);
            serialDesc.addElement("login", false);
            serialDesc.addElement("modules", false);
            serialDesc.addElement("android_version", false);
            descriptor = serialDesc;
        }
    }
}
