/*
 * Lazily builds and caches one dependency component per activity. generatedComponent uses
 * double-checked locking on lock and the volatile component field, so createComponent runs at most
 * once even when several threads call it. createComponent first checks that the activity's
 * application is itself a GeneratedComponentManager. If it is not, it fails fast with a message
 * that tells a plain Application apart from some other subclass. Otherwise it gets a ComponentPair
 * from the retained state holder through EntryPoints and wraps both of its parts in an
 * AppComponentImpl.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

public final class ActivityComponentManager2 implements GeneratedComponentManager<Object> {
   public final Activity activity;
   /**
    * Volatile so that a thread reading a non-null value outside the lock also sees the component
    * fully built.
    */
   public volatile AppComponentImpl component;
   public final Object lock = new Object();
   public final ActivityRetainedComponentManager stateHolder;

   public ActivityComponentManager2(Activity activity) {
      this.activity = activity;
      // The cast requires the activity to be a ComponentActivity; any other Activity fails here
      // with a ClassCastException.
      this.stateHolder = new ActivityRetainedComponentManager((ComponentActivity) activity);
   }

   public final Object createComponent() {
      Activity activity = this.activity;
      if(!(activity.getApplication() instanceof GeneratedComponentManager)) {
         // An exact Application class means no custom application class was declared at all, so
         // the message points at the manifest.
         if(Application.class.equals(activity.getApplication().getClass())) {
            StringBuilder message = new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ");
            message.append("Did you forget to specify your Application's class name in your manifest's");
            message.append(" <application />'s android:name attribute?");
            throw new IllegalStateException(message.toString());
         } else {
            StringBuilder message = new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ");
            message.append("Found: ");
            Class applicationClass = activity.getApplication().getClass();
            message.append(applicationClass);
            throw new IllegalStateException(message.toString());
         }
      } else {
         // The builder comes from the retained state holder, not from the activity itself.
         ComponentEntryPoint entryPoint = (ComponentEntryPoint) EntryPoints.get(ComponentEntryPoint.class, this.stateHolder);
         ComponentPair builder = entryPoint.componentBuilder();
         return new AppComponentImpl(builder.component, builder.module);
      }
   }

   @Override
   public final Object generatedComponent() {
      if(this.component == null) {
         synchronized(this.lock) {
            // Second null check inside the lock stops a thread that waited for the lock from
            // building a second component.
            if(this.component == null) {
               this.component = (AppComponentImpl) this.createComponent();
            }
         }
      }

      return this.component;
   }

   public interface ComponentEntryPoint {
      ComponentPair componentBuilder();
   }
}
