/*
 * Location state for being around a building. Each callback reacts to a location event, moves the
 * shared state machine to OUTSIDE, BREAK or TRACKING, or schedules and cancels the AROUND Wi-Fi
 * scans. A first-out timestamp in the geofence store lets repeated out-of-local events measure how
 * long the device has stayed out. Re-entering local or cancelling the around state clears that
 * timestamp.
 */
package unnamed;

import android.app.AlarmManager;

import com.pelretia.salida.InOutWifiWrapper;

public final class AroundState extends mo3 {
   /**
    * Copied once from the machine thresholds at construction, so later changes to breakDelay do
    * not affect this instance.
    */
   public final int breakThreshold;

   public AroundState(LocationStateMachine machine) {
      super(machine);
      this.breakThreshold = machine.thresholds.breakDelay;
   }

   @Override
   public void onInLocal() {
      this.log("inLocal");
      LocationStateMachine machine = this.stateMachine;
      GeofenceStore store = machine.geofence;
      // Long.MIN_VALUE is the marker for no first-out time, so the next out event starts a fresh
      // timer.
      store.setFirstOutTime(-9223372036854775808L);
      machine.updateNearBuilding();
   }

   @Override
   public void onInLocalNewBuilding() {
      this.log("inLocalNewBuilding");
      LocationStateMachine machine = this.stateMachine;
      GeofenceStore store = machine.geofence;
      store.setFirstOutTime(-9223372036854775808L);
      machine.setLocationState(LocationModel.LocationState.OUTSIDE);
   }

   @Override
   public void onOutLocal() {
      this.log("outLocal");
      LocationStateMachine machine = this.stateMachine;
      GeofenceStore store = machine.geofence;
      // Zero here means the value has not yet been loaded, so it is read from preferences,
      // defaulting to the no-time marker.
      if(store.firstOutTime == 0L) {
         store.firstOutTime = store.prefs.getLong("around_first_out_time", -9223372036854775808L);
      }

      long firstOutTime = store.firstOutTime;
      // On the first out event after a reset, the current time is stored as the start of the out
      // period.
      if(firstOutTime == -9223372036854775808L) {
         long now = System.currentTimeMillis();
         machine.geofence.setFirstOutTime(now);
      }

      // Example: breakThreshold 60000 and first out at 1000; an out event at 62000 gives 61000 >
      // 60000, so the state becomes BREAK.
      if(System.currentTimeMillis() - firstOutTime > (long)this.breakThreshold) {
         machine.setLocationState(LocationModel.LocationState.BREAK);
      }

   }

   @Override
   public void onAroundCancel() {
      String stateName = LocationModel.LocationState.AROUND.name();
      LocationStateMachine machine = this.stateMachine;
      InOutWifiWrapper wifiWrapper = machine.wifiWrapper;
      ((AlarmManager) wifiWrapper.context.getSystemService("alarm")).cancel(wifiWrapper.createScanIntent(Integer.MIN_VALUE, stateName));
      Logger2.logDebug("SLD-WifiWrapper", "Scheduled scan cancelled by " + stateName);
      // Cleared after cancelling, so a later return to this state starts its out timer again.
      machine.geofence.setFirstOutTime(-9223372036854775808L);
   }

   @Override
   public void onInSession() {
      this.log("inSession");
      this.stateMachine.setLocationState(LocationModel.LocationState.TRACKING);
   }

   @Override
   public void onAround() {
      super.onAround();
      LocationStateMachine machine = this.stateMachine;
      int scanInterval = machine.thresholds.scanInterval;
      String stateName = LocationModel.LocationState.AROUND.name();
      // Scans repeat at the configured scan interval, tagged with the AROUND name so
      // onAroundCancel can find them.
      machine.wifiWrapper.scheduleRepeatingScan(0, scanInterval, stateName);
   }

   @Override
   public LocationModel.LocationState getState() {
      return LocationModel.LocationState.AROUND;
   }
}
