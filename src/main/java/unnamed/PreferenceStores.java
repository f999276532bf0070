/*
 * Groups four preference-backed stores, each built on the application context and sharing one
 * DataStoreScope. Every store gets the application context rather than the context that was passed
 * in, so none of them keeps the caller's context alive. The constructor fails fast when context is
 * null.
 */
package unnamed;

import android.content.Context;

public final class PreferenceStores {
   public final ObservableStore<Boolean> flagStore;
   public final ObservableStore<Boolean> sessionStore;
   public final SettingsStore settingsStore;
   public final ObservableStore<UserState> userStore;

   public PreferenceStores(Context context, DataStoreScope scope) {
      // checkNotNullParameter throws when context is null, before any store is created.
      Intrinsics.checkNotNullParameter(context, "context");
      Context flagContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(flagContext, "context.applicationContext");
      FlagStore flags = new FlagStore(flagContext, scope);
      Context settingsContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(settingsContext, "context.applicationContext");
      SettingsStore settings = new SettingsStore(settingsContext, scope);
      Context userContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(userContext, "context.applicationContext");
      String userStoreTag = UserStoreKt.TAG;
      UserStore user = new UserStore(userContext, scope);
      Context sessionContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(sessionContext, "context.applicationContext");
      SessionStore session = new SessionStore(sessionContext, scope);
      // flagStore and sessionStore share the type ObservableStore<Boolean>, so only the field
      // tells them apart.
      this.flagStore = flags;
      this.settingsStore = settings;
      this.userStore = user;
      this.sessionStore = session;
   }
}
