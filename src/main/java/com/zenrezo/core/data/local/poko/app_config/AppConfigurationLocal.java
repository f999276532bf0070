/*
 * Holds the app configuration in its stored form and converts it into the domain AppConfiguration.
 * The nested serializer reads the eight elements in any order and records each read in a bitmask.
 * The checking constructor uses that mask to reject input missing any of the first seven elements,
 * and to leave the app version null when it is absent. The button list and the app version travel
 * under the keys "buttons" and "android_version". toAppConfiguration walks the nested login and
 * module objects. It turns a missing button list into an empty list and missing optional modules
 * into null.
 */
package com.zenrezo.core.data.local.poko.app_config;

import com.zenrezo.core.domain.poko.appconfig.CallAlert;
import com.zenrezo.core.domain.poko.appconfig.Cinema;
import com.zenrezo.core.domain.poko.appconfig.CouponInsideBuilding;
import com.zenrezo.core.domain.poko.appconfig.Directions;
import com.zenrezo.core.domain.poko.appconfig.DiscountVip;
import com.zenrezo.core.domain.poko.appconfig.Events;
import com.zenrezo.core.domain.poko.appconfig.Featured;
import com.zenrezo.core.domain.poko.appconfig.Flame;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;
import com.zenrezo.core.domain.poko.appconfig.Pacv;
import com.zenrezo.core.domain.poko.appconfig.PlayCenter;
import com.zenrezo.core.domain.poko.appconfig.ProposalInbox;
import com.zenrezo.core.domain.poko.appconfig.Services;
import com.zenrezo.core.domain.poko.appconfig.SupportWhatsapp;
import com.zenrezo.core.domain.poko.appconfig.Tally;
import com.zenrezo.core.domain.poko.appconfig.VisitList;
import com.zenrezo.core.domain.poko.appconfig.Welcome;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.AppConfiguration;
import unnamed.AppModules;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Language;
import unnamed.Login;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.FieldRule;
import unnamed.ValidationRules;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppConfigurationLocal {
    /**
     * Gives access to the serializer through Companion.serializer(), which returns the nested
     * singleton.
     */
    public static final Companion Companion = new Companion();
    public final String catalog;
    public final String policiesUrl;
    public final String intranetPoliciesUrl;
    public final String playCenterPoliciesUrl;
    /**
     * Nullable and stored under "buttons"; toAppConfiguration replaces null with an empty list.
     */
    public List<MenuButtonLocal> menuButtons;
    /**
     * Non-null in the serializer. toAppConfiguration and hashCode dereference it directly, as they
     * do modules.
     */
    public final LoginLocal login;
    public final ModulesLocal modules;
    /**
     * Optional element stored under "android_version"; null when the input omits it.
     */
    public final Long appVersion;

    /**
     * Bits 0 to 6 mark catalog through modules, and bit 7 marks the app version. For example, seen
     * = 0xBF (modules missing) gives 0xBF & 0x7F = 0x3F, not 127, so a missing-field exception is
     * raised. seen = 0x7F passes and leaves the app version null.
     */
    public AppConfigurationLocal(int seen, String catalog, String policiesUrl, String intranetPoliciesUrl,
            String playCenterPoliciesUrl, List<MenuButtonLocal> menuButtons, LoginLocal login, ModulesLocal modules,
            Long appVersion) {
        // The first seven fields are required, the app version is optional
        if (127 != (seen & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
        }
        this.catalog = catalog;
        this.policiesUrl = policiesUrl;
        this.intranetPoliciesUrl = intranetPoliciesUrl;
        this.playCenterPoliciesUrl = playCenterPoliciesUrl;
        this.menuButtons = menuButtons;
        this.login = login;
        this.modules = modules;
        // The version argument is used only when bit 7 is set, so an unread element always ends up
        // as null here.
        if ((seen & 0x80) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
    }

    /**
     * Builds the domain object field by field. The strings and the version pass through, while
     * buttons, login and modules are copied into their domain types.
     */
    public final AppConfiguration toAppConfiguration() {
        List<MenuButtonLocal> menuButtons = this.menuButtons;
        List buttons;
        if (menuButtons != null) {
            // Presizes the list to the source size; the 10 is only the fallback for an argument
            // that is not a collection.
            ArrayList<MenuButton> mappedButtons = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(menuButtons, 10));
            for (MenuButtonLocal button : menuButtons) {
                List<LanguageLocal> languages = button.languages;
                ArrayList<Language> mappedLanguages;
                // A button with no language list keeps null in the domain button rather than an
                // empty list, unlike the outer button list.
                if (languages != null) {
                    mappedLanguages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                    for (LanguageLocal language : languages) {
                        mappedLanguages.add(new Language(language.code, language.name));
                    }
                } else {
                    mappedLanguages = null;
                }
                // Copies the button fields positionally, passing null in the slot after imageUrl.
                // The urlParameters and permissions values are handed over as the same references.
                mappedButtons.add(new MenuButton(button.id, button.viewType, button.name, button.imageUrl, null,
                        button.url, button.parametrizedUrl, button.urlParameters, button.permissions,
                        button.userTypeCode, mappedLanguages, button.campaignId));
            }
            buttons = mappedButtons;
        } else {
            // A null button list becomes an empty list, so the domain configuration always
            // receives a list.
            buttons = EmptyList.INSTANCE;
        }
        LoginLocal login = this.login;
        // Login is copied field by field: image URL, video URL, video flag, and start and end
        // dates.
        Login mappedLogin = new Login(login.imageUrl, login.videoUrl, login.videoEnabled, login.startDate, login.endDate);
        ModulesLocal modules = this.modules;
        // Cinema through couponInsideBuilding are read without null checks, so those module
        // entries must be present. From flame onward each module may be absent, and then maps to
        // null.
        Cinema cinema = new Cinema(modules.cinema.enabled);
        DirectionsLocal directionsLocal = modules.directions;
        Directions directions = new Directions(directionsLocal.enabled, directionsLocal.url);
        DiscountVip discountVip = new DiscountVip(modules.discountVip.enabled);
        Events events = new Events(modules.events.enabled);
        Featured featured = new Featured(modules.featured.enabled);
        PlayCenter playCenter = new PlayCenter(modules.playCenter.enabled);
        ServicesLocal servicesLocal = modules.services;
        Services services = new Services(servicesLocal.enabled, servicesLocal.gridLayoutEnabled);
        VisitList visitList = new VisitList(modules.visitList.enabled);
        WelcomeLocal welcomeLocal = modules.welcome;
        Welcome welcome = new Welcome(welcomeLocal.enabled, welcomeLocal.showWeatherEnabled);
        Pacv pacv = new Pacv(modules.pacv.enabled);
        TallyLocal tallyLocal = modules.tally;
        String tallyUrl = tallyLocal.url;
        List<String> tallyOptions = tallyLocal.urlParameters;
        ArrayList<String> mappedOptions;
        // The tally parameter list is copied into a new list when present and stays null when
        // absent.
        if (tallyOptions != null) {
            mappedOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tallyOptions, 10));
            for (String option : tallyOptions) {
                mappedOptions.add(option.toString());
            }
        } else {
            mappedOptions = null;
        }
        Tally tally = new Tally(tallyUrl, mappedOptions, tallyLocal.enabled);
        CouponInsideBuilding couponInsideBuilding = new CouponInsideBuilding(modules.couponInsideBuilding.enabled);
        FlameLocal flameLocal = modules.flame;
        Flame flame;
        if (flameLocal != null) {
            flame = new Flame(flameLocal.ssid, flameLocal.security, flameLocal.enabled);
        } else {
            flame = null;
        }
        CallAlertLocal callAlertLocal = modules.callAlert;
        CallAlert callAlert;
        if (callAlertLocal != null) {
            callAlert = new CallAlert(callAlertLocal.enabled);
        } else {
            callAlert = null;
        }
        RegisterFormFieldsLocal formFieldsLocal = modules.registerFormFields;
        ValidationRules registerFormFields;
        if (formFieldsLocal != null) {
            // Each of the eight register fields goes through rule. A field missing from the stored
            // form therefore becomes a null rule while the others are still built.
            registerFormFields = new ValidationRules(rule(formFieldsLocal.registerName),
                    rule(formFieldsLocal.registerLastName), rule(formFieldsLocal.registerBirthDate),
                    rule(formFieldsLocal.registerGender), rule(formFieldsLocal.registerVisitType),
                    rule(formFieldsLocal.registerZipCode), rule(formFieldsLocal.registerPhone),
                    rule(formFieldsLocal.registerVatNumber));
        } else {
            registerFormFields = null;
        }
        SupportWhatsappLocal supportWhatsappLocal = modules.supportWhatsapp;
        SupportWhatsapp supportWhatsapp;
        if (supportWhatsappLocal != null) {
            supportWhatsapp = new SupportWhatsapp(supportWhatsappLocal.enabled);
        } else {
            supportWhatsapp = null;
        }
        ProposalInboxLocal proposalInboxLocal = modules.proposalInbox;
        ProposalInbox proposalInbox;
        if (proposalInboxLocal != null) {
            proposalInbox = new ProposalInbox(proposalInboxLocal.enabled);
        } else {
            proposalInbox = null;
        }
        // Every argument is positional, so this order must follow the AppModules constructor.
        AppModules appModules = new AppModules(cinema, directions, discountVip, events, featured, playCenter,
                services, visitList, welcome, pacv, tally, couponInsideBuilding, flame, callAlert, registerFormFields,
                supportWhatsapp, proposalInbox);
        return new AppConfiguration(catalog, policiesUrl, intranetPoliciesUrl, playCenterPoliciesUrl, buttons,
                mappedLogin, appModules, appVersion);
    }

    /**
     * Turns a stored register field into its visible and mandatory flags, or returns null when the
     * field is absent.
     */
    private static FieldRule rule(RegisterFieldLocal field) {
        return field != null ? new FieldRule(field.visible, field.mandatory) : null;
    }

    /**
     * Direct constructor for code outside deserialization. It runs no presence check and stores
     * the version as given, null included.
     */
    public AppConfigurationLocal(String catalog, String policiesUrl, String intranetPoliciesUrl,
            String playCenterPoliciesUrl, List<MenuButtonLocal> menuButtons, LoginLocal login, ModulesLocal modules,
            Long appVersion) {
        this.catalog = catalog;
        this.policiesUrl = policiesUrl;
        this.intranetPoliciesUrl = intranetPoliciesUrl;
        this.playCenterPoliciesUrl = playCenterPoliciesUrl;
        this.menuButtons = menuButtons;
        this.login = login;
        this.modules = modules;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfigurationLocal)) {
            return false;
        }
        // Compares all eight fields with the null-safe Intrinsics.areEqual. Lists and nested
        // objects are compared through their own equals.
        AppConfigurationLocal other = (AppConfigurationLocal) o;
        if (!Intrinsics.areEqual(catalog, other.catalog)) {
            return false;
        }
        if (!Intrinsics.areEqual(policiesUrl, other.policiesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(intranetPoliciesUrl, other.intranetPoliciesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(playCenterPoliciesUrl, other.playCenterPoliciesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(menuButtons, other.menuButtons)) {
            return false;
        }
        if (!Intrinsics.areEqual(login, other.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(modules, other.modules)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersion, other.appVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and nullable ones add 0 when
        // null. Catalog, login and modules are dereferenced and must be non-null. Every field that
        // equals checks is included, so equal objects hash equally.
        int result = catalog.hashCode() * 31;
        String policiesUrl = this.policiesUrl;
        result = (result + (policiesUrl == null ? 0 : policiesUrl.hashCode())) * 31;
        String intranetPoliciesUrl = this.intranetPoliciesUrl;
        result = (result + (intranetPoliciesUrl == null ? 0 : intranetPoliciesUrl.hashCode())) * 31;
        String playCenterPoliciesUrl = this.playCenterPoliciesUrl;
        result = (result + (playCenterPoliciesUrl == null ? 0 : playCenterPoliciesUrl.hashCode())) * 31;
        List<MenuButtonLocal> menuButtons = this.menuButtons;
        result = (result + (menuButtons == null ? 0 : menuButtons.hashCode())) * 31;
        result = (login.hashCode() + result) * 31;
        result = (modules.hashCode() + result) * 31;
        Long appVersion = this.appVersion;
        return result + (appVersion != null ? appVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppConfigurationLocal(catalog=" + catalog + ", policiesUrl=" + policiesUrl + ", intranetPoliciesUrl="
                + intranetPoliciesUrl + ", playCenterPoliciesUrl=" + playCenterPoliciesUrl + ", menuButtons="
                + menuButtons + ", login=" + login + ", modules=" + modules + ", appVersion=" + appVersion + ")";
    }

    /**
     * Singleton serializer, whose indices 0 to 7 match the descriptor order used in deserialize
     * and serialize.
     */
    public static final class $serializer implements GeneratedSerializer<AppConfigurationLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 7. Only "android_version" is marked optional, which
            // is why the constructor requires just bits 0 to 6.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal",
                    INSTANCE, 8);
            serialDescriptor.addElement("catalog", false);
            serialDescriptor.addElement("policiesUrl", false);
            serialDescriptor.addElement("intranetPoliciesUrl", false);
            serialDescriptor.addElement("playCenterPoliciesUrl", false);
            serialDescriptor.addElement("buttons", false);
            serialDescriptor.addElement("login", false);
            serialDescriptor.addElement("modules", false);
            serialDescriptor.addElement("android_version", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            // Indices 1 to 4 and 7 accept null. Catalog, login and modules use plain serializers
            // and so must hold values.
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(MenuButtonLocal.$serializer.INSTANCE));
            serializers[5] = LoginLocal.$serializer.INSTANCE;
            serializers[6] = ModulesLocal.$serializer.INSTANCE;
            serializers[7] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public AppConfigurationLocal deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Nullable and nested values are held as Object because the decode calls return them
            // untyped. They are cast once, when the object is built.
            Object appVersion = null;
            boolean reading = true;
            int seen = 0;
            Object modules = null;
            Object login = null;
            Object playCenterPoliciesUrl = null;
            Object menuButtons = null;
            String catalog = null;
            Object policiesUrl = null;
            Object intranetPoliciesUrl = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        catalog = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The current value is passed as the previous one, which the decoder
                        // receives when a key repeats.
                        policiesUrl = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                                policiesUrl);
                        seen |= 2;
                        continue;
                    case 2:
                        intranetPoliciesUrl = input.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, intranetPoliciesUrl);
                        seen |= 4;
                        continue;
                    case 3:
                        playCenterPoliciesUrl = input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, playCenterPoliciesUrl);
                        seen |= 8;
                        continue;
                    case 4:
                        menuButtons = input.decodeNullableSerializableElement(descriptor, 4,
                                new ArrayListSerializer<>(MenuButtonLocal.$serializer.INSTANCE), menuButtons);
                        // Bit constants follow the index: index n sets 1 << n, so buttons at index
                        // 4 sets 0x10.
                        seen |= 0x10;
                        continue;
                    case 5:
                        login = input.decodeSerializableElement(descriptor, 5, LoginLocal.$serializer.INSTANCE, login);
                        seen |= 0x20;
                        continue;
                    case 6:
                        modules = input.decodeSerializableElement(descriptor, 6, ModulesLocal.$serializer.INSTANCE,
                                modules);
                        seen |= 0x40;
                        continue;
                    case 7:
                        appVersion = input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE,
                                appVersion);
                        seen |= 0x80;
                        continue;
                    default:
                        // An index outside 0 to 7 matches no element and stops decoding with an
                        // exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The constructor uses the mask to decide whether required elements are missing and
            // whether appVersion is kept.
            return new AppConfigurationLocal(seen, catalog, (String) policiesUrl, (String) intranetPoliciesUrl,
                    (String) playCenterPoliciesUrl, (List) menuButtons, (LoginLocal) login, (ModulesLocal) modules,
                    (Long) appVersion);
        }

        @Override
        public void serialize(Encoder encoder, AppConfigurationLocal value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements 0 to 6 are always written; only the version at index 7 is conditional.
            output.encodeStringElement(descriptor, 0, value.catalog);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.policiesUrl);
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.intranetPoliciesUrl);
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.playCenterPoliciesUrl);
            output.encodeNullableSerializableElement(descriptor, 4,
                    new ArrayListSerializer<>(MenuButtonLocal.$serializer.INSTANCE), value.menuButtons);
            output.encodeSerializableElement(descriptor, 5, LoginLocal.$serializer.INSTANCE, value.login);
            output.encodeSerializableElement(descriptor, 6, ModulesLocal.$serializer.INSTANCE, value.modules);
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 7);
            Long appVersion = value.appVersion;
            // The optional app version is written only when set or when defaults are encoded
            if (encodeDefaults || appVersion != null) {
                output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, appVersion);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no extra serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton that $serializer.INSTANCE holds.
         */
        public final KSerializer<AppConfigurationLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
