/*
 * Callback that receives a delivery target, the request and its result in one call.
 */
package unnamed;

public interface ResultListener2 {
	void deliver(DeliveryTarget target, DeliveryRequest request, DeliveryResult result);
}
