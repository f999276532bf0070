/*
 * Shop-list and zone-map screen: it inflates a layout with a shop list, a search field, a web view
 * and a pager of floor plans, fills the list through onItemsLoaded and filters it by the typed
 * text in filterTask. With an initial zone, onStart picks the web page mode or the floor pager and
 * may jump to the zone's floor. onResume either replays a saved zone or starts a 30-second refresh
 * timer that onStop cancels. The instance is retained, so showZone and restoreZone keep the floor,
 * zone and floor fragments in fields that outlive the views.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.data.db.entities.FeedbackType;
import com.rd.sonae.zubiarte.R;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

import me.melnedor.base.ui.commonviews.NumberIndicator;
import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.shops.maps.zone_tap_image.ZoneTapImageView;

public class ZoneMapFragment extends BaseZoneMapFragment
		implements CommerceListView,
		TopBarView.TopBarCallback, ItemActionListener {

	public String initialZone;
	/**
	 * When true, onResume replays restoreZone after 100 ms instead of starting the refresh timer;
	 * set by restoreZone and by onStart when the zone has a floor index.
	 */
	public boolean restoreRequested;
	public int zoneIndex;
	public String zoneCode;
	/**
	 * onResume creates a new Timer for the refresh, and restoreZone and onStop cancel it.
	 */
	public ZoneRefreshTask refreshTask;
	public Timer refreshTimer;
	public CoreWrapper coreWrapper;
	public ZoneMapPresenter presenter;
	/**
	 * Floor fragments copied from the pager adapter by restoreZone; configureViews hands them to
	 * the next adapter it builds.
	 */
	public HashMap<Integer, ZoneFloorFragment> floorCache;
	public String currentZone;
	/**
	 * lastZone is the zone last requested from showZone, or null after an error; lastFloor is the
	 * pager page last moved to.
	 */
	public String lastZone;
	public int lastFloor;
	/**
	 * refreshList shows filteredItems while either flag is true, and allItems otherwise.
	 */
	public boolean searchActive = false;
	public boolean searchPending = false;
	public final Handler uiHandler = new Handler(Looper.getMainLooper());
	/**
	 * Query, names and e-mails are all NFD-normalized, stripped of combining marks and
	 * lower-cased, so "cafe" matches "Café". An empty query sets searchActive false and leaves
	 * filteredItems untouched, so refreshList falls back to allItems.
	 */
	public final Runnable filterTask = new Runnable() {
		@Override
		public final void run() {
			if (getActivity() != null) {
				final EditText edtText = searchInput;

				if (edtText != null) {
					String filterString = edtText.getText().toString();

					String normalizedFilterString = Normalizer.normalize(filterString, Normalizer.Form.NFD)
							.replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
					searchActive = normalizedFilterString.length() > 0;

					if (searchActive) {
						filteredItems.clear();
						Collator col = Collator.getInstance();
						col.setStrength(Collator.NO_DECOMPOSITION);
						// Match on the accent-free, lower-cased name or e-mail
						for (Commerce s2 : allItems) {
							String s3 = Normalizer.normalize(s2.name, Normalizer.Form.NFD)
									.replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
							// The e-mail is tried only when the name misses, so each item is added
							// at most once.
							if (s3.contains(normalizedFilterString)) {
								filteredItems.add(s2);
							} else if (s2.email != null) {
								String s4 = Normalizer.normalize(s2.email, Normalizer.Form.NFD)
										.replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
								if (s4.contains(normalizedFilterString)) {
									filteredItems.add(s2);
								}
							}
						}
					}

					refreshList();
				}
			}
		}
	};
	public Long shopId;
	public View listContainer;
	public RecyclerView resultList;
	public TextView subtitleText;
	public TextView hintText;
	public FragmentListener fragmentListener;
	/**
	 * allItems holds the loaded list and filteredItems the current matches; refreshList sorts
	 * whichever it shows in place.
	 */
	public final ArrayList<Commerce> allItems = new ArrayList<>();
	public final ArrayList<Commerce> filteredItems = new ArrayList<>();
	public ProposalAdapter2 listAdapter;
	public RelativeLayout emptyView;
	public WebView webView;
	public EditText searchInput;
	public View mapContainer;
	public RelativeLayout planContainer;
	public RelativeLayout wearButtonContainer;
	public TextView zoneText;
	public TextView titleText;
	public Button prevButton;
	public Button nextButton;

	public ViewPager floorPager;
	public ViewGroup pagerContainer;
	public RelativeLayout floorContainer;
	public NumberIndicator floorIndicator;
	public static final int DEFAULT_INDEX = 0;
	public boolean pendingState;

	/**
	 * Retaining the instance keeps fields such as floorCache, presenter and coreWrapper while
	 * onViewCreated rebuilds the views.
	 */
	public ZoneMapFragment() {
		setRetainInstance(true);
	}

	/**
	 * modules_map_wearebutton chooses the mode: the web page loads wear_button_link and hides the
	 * button bar, otherwise a new FloorPagerAdapter, reusing floorCache when set, goes on
	 * floorPager with the indicator starting at map_initial_floor. Both modes hide the list, the
	 * empty view and the search field.
	 */
	public final void configureViews() {
		emptyView.setVisibility(View.GONE);
		searchInput.setVisibility(View.GONE);
		TopBarView.configure((MainActivity) getActivity(), TopBarType.HOME, null, false, this);
		if (getResources().getBoolean(R.bool.modules_map_wearebutton)) {
			mapContainer.setVisibility(View.VISIBLE);
			webView.setVisibility(View.VISIBLE);
			webView.loadUrl(getResources().getString(R.string.wear_button_link));
			if (this.initialZone != null) {
				// The zone is placed inside a single-quoted JavaScript string literal
				final String escapedZone = this.initialZone.replace("\\", "\\\\").replace("'", "\\'");
				// The zone is sent on every finished page load, so each reload in the web view
				// sends it again.
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {
						view.loadUrl("javascript:DTactilApp.establecer_zona('" + escapedZone + "');");
					}
				});
			}
			listContainer.setVisibility(View.GONE);
			resultList.setVisibility(View.GONE);
			wearButtonContainer.setVisibility(View.GONE);
		} else {
			mapContainer.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
			listContainer.setVisibility(View.GONE);
			resultList.setVisibility(View.GONE);
			wearButtonContainer.setVisibility(View.VISIBLE);
			FloorPagerAdapter mapAdapter = new FloorPagerAdapter(this.getChildFragmentManager(), this.getResources());
			if (floorCache != null) {
				mapAdapter.fragmentCache = floorCache;
			}
			searchInput.setVisibility(View.GONE);
			floorPager.setAdapter(mapAdapter);
			floorIndicator.setInitialNumber(getResources().getInteger(R.integer.map_initial_floor));
			floorIndicator.setViewPager(floorPager);
		}
	}

	/**
	 * Does nothing while detached or before onViewCreated has built the adapter.
	 */
	public final void refreshList() {
		if (getActivity() != null && listAdapter != null) {
			if (searchActive || searchPending) {
				Collections.sort(filteredItems, new CommerceComparator());
				listAdapter.setItems(filteredItems);
			} else {
				Collections.sort(allItems, new CommerceComparator());
				listAdapter.setItems(allItems);
			}
		}
	}

	/**
	 * The zone drawable is read by reflection from a FloorResources field named zone_ plus the
	 * code lower-cased in the default locale, e.g. "A3" reads zone_a3. On success both arrows are
	 * enabled, the adapter records zone and floor, the pager moves to floor, and the current page
	 * gets the zone id; focus 1 keeps the current zoom, any other value zooms out.
	 */
	public final void showZone(int floor, int focus, String zoneCode) {
		currentZone = zoneCode;
		// A null code with no earlier zone does nothing; a null code after a zone shows the error
		// and clears lastZone, so a second null is silent.
		if (zoneCode != null || lastZone != null) {
			lastZone = zoneCode;
			if (zoneCode == null) {
				AnalyticsHelper.showDialog(getContext(), R.string.error_dialog_title, R.string.plan_view_error_message);
				lastZone = null;
				return;
			}
			String zoneCodeDl = zoneCode.toLowerCase(Locale.getDefault());
			int resourceId;

			// An exception from the field lookup, the zone name lookup or the formatting shows the
			// same error dialog and clears lastZone.
			try {
				// The zone drawable is looked up by its resource name
				resourceId = FloorResources.class.getField("zone_" + zoneCodeDl).getInt(null);
				String zoneNameDl = ZoneLookup.getInstance().getZoneName(getActivity(), zoneCodeDl);
				zoneText.setText(String.format(getContext().getString(R.string.plan_view_zone_message), zoneNameDl));
			} catch (Exception e) {
				Log.e("ZoneMapHandler", "Error finding drawable.", e);
				AnalyticsHelper.showDialog(getContext(), R.string.error_dialog_title, R.string.plan_view_error_message);
				lastZone = null;
				return;
			}

			nextButton.setEnabled(true);
			prevButton.setEnabled(true);
			if (floorPager != null) {
				FloorPagerAdapter mapAdapter = (FloorPagerAdapter) floorPager.getAdapter();
				if (mapAdapter != null) {
					mapAdapter.zoneId = resourceId;
					mapAdapter.zonePosition = floor;
					// Moving to another floor first calls loadFloorImageMap on the page for
					// lastFloor.
					if (floor != this.lastFloor) {
						ZoneFloorFragment fragment = mapAdapter.getItem(this.lastFloor);
						fragment.loadFloorImageMap();
					}
					floorPager.setCurrentItem(floor, true);
					ZoneFloorFragment floorFragment = mapAdapter.getItem(floorPager.getCurrentItem());
					// The page must have an arguments Bundle; the zone id goes there as "zone",
					// and to the image view only when that view already exists.
					floorFragment.getArguments().putInt("zone", resourceId);
					ZoneTapImageView zoneImage = floorFragment.zoneImageView;
					if (zoneImage != null) {
						zoneImage.setImageResourceMap(resourceId);
						if (focus != 1) {
							floorFragment.zoneImageView.setZoomOut();
						}
					}
				}
				this.lastFloor = floor;
			}
		}
	}

	/**
	 * Shows the zone without zooming out, stops any refresh, then stores floor and zone for
	 * onResume and keeps the adapter's fragments for configureViews. floorPager and its adapter
	 * must be set when this runs.
	 */
	public final void restoreZone(int floor, String zoneName) {
		showZone(floor, 1, zoneName);
		if (refreshTask != null) {
			refreshTask.cancel();
		}

		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer.purge();
		}
		restoreRequested = true;
		zoneIndex = floor;
		zoneCode = zoneName;

		FloorPagerAdapter adapter = ((FloorPagerAdapter) floorPager.getAdapter());
		floorCache = adapter.fragmentCache;
	}

	/**
	 * Action codes for a Commerce row: 1 details, 2 CommerceActionRunnable after 200 ms, 3 web
	 * page, 4 shops in its zone, 5 WhatsApp, 6 call, 7 e-mail; codes 1, 3, 5, 6 and 7 first save
	 * feedback with the item id, and other codes are ignored.
	 */
	@Override
	public final void onItemAction(int action, Object obj) {
		final Commerce item = (Commerce) obj;

		String phone;
		switch (action) {
			case 2:
				// new Handler() binds to the calling thread's looper, so this path needs a thread
				// that has one.
				new Handler().postDelayed(new CommerceActionRunnable(this, item), 200);
				break;
			case 1:
				coreWrapper.saveFeedback(FeedbackType.COMMERCE_VIEW, String.valueOf(item.id));
				FragmentNavigator.showShopDetails(getActivity(), item.id);
				break;
			case 6:
				coreWrapper.saveFeedback(FeedbackType.COMMERCE_CALLED, String.valueOf(item.id));
				phone = item.phone;
				IntentUtils.callPhone(getActivity(), getContext(), coreWrapper, phone);
				break;
			case 7:
				coreWrapper.saveFeedback(FeedbackType.COMMERCE_EMAILED, String.valueOf(item.id));
				String email = item.email;
				// A missing or empty e-mail skips sending, but the feedback above is already
				// saved.
				if (email != null && email.length() > 0) {
					Context ctx = getActivity();

					IntentUtils.sendEmail(ctx, ctx.getString(R.string.intent_send_email_title), email);
				}
				break;
			case 3:
				coreWrapper.saveFeedback(FeedbackType.COMMERCE_BROWSED, String.valueOf(item.id));
				FragmentNavigator.openWebview(getActivity(), item.webUrl, null, item.name, "", false, false);
				break;
			case 5:
				coreWrapper.saveFeedback(FeedbackType.COMMERCE_WHATSAPP, String.valueOf(item.id));
				String phoneNumber = item.whatsappPhone;
				String text = item.whatsappMessage;

				IntentUtils.openWhatsapp(getActivity(), phoneNumber, text);
				break;
			case 4:
				FragmentNavigator.showShops(getActivity(), null, item.zoneCode);
				break;
			default:
				break;
		}
	}

	/**
	 * Locks portrait; without a pending restore, a timer is started when auto Wi-Fi is on and the
	 * stored inside_any_building flag is true, running ZoneRefreshTask at once and then every 30
	 * 000 ms.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final Context ctx = getActivity();
		if (!restoreRequested) {
			if (WifiPreferenceController.getInstance(coreWrapper).autoWifi) {

				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ctx);
				boolean insideAnyBuilding = sharedPref.getBoolean("inside_any_building", false);
				if (insideAnyBuilding) {
					// Cancelling the old timer first keeps repeated resumes from leaving two
					// schedules running.
					if (refreshTimer != null) {
						refreshTimer.cancel();
					}
					refreshTask = new ZoneRefreshTask(this);
					refreshTimer = new Timer();
					refreshTimer.schedule(refreshTask, 0, DateUtils.SECOND_IN_MILLIS * 30);
				}
			}
		} else {
			// zoneIndex and zoneCode are read when the post runs, not when it is scheduled.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					restoreZone(zoneIndex, zoneCode);
				}
			}, 100);
		}
	}

	/**
	 * Runs after onViewCreated, so configureViews finds its views. With the map module off, a code
	 * found in ZoneLookup's index, say at 2, sets restoreRequested and shows floor 2.
	 */
	@Override
	public final void onStart() {
		super.onStart();

		if (this.initialZone != null) {
			this.configureViews();
			if (!getResources().getBoolean(R.bool.modules_map)) {
				this.zoneCode = this.initialZone;
				if ((this.zoneCode != null) && (!this.zoneCode.equalsIgnoreCase(""))) {
					ZoneLookup lookup = ZoneLookup.getInstance();
					String code = this.zoneCode;
					lookup.initZones();
					int index;
					if (((HashMap) lookup.zoneIndex).containsKey(code)) {
						index = (Integer) ((HashMap) lookup.zoneIndex).get(code);
					} else {
						// Codes missing from zoneIndex give -1, which does not request a
						// restore.
						index = -1;
					}
					this.zoneIndex = index;
					if (this.zoneIndex > -1) {
						this.restoreRequested = true;
					}
				}
				// This test sits outside the non-empty check, so an empty code reuses whatever
				// zoneIndex holds, 0 for a new fragment, and still calls restoreZone.
				if (this.zoneIndex > -1) {
					this.restoreZone(this.zoneIndex, Objects.requireNonNull(this.zoneCode));
				}
			}
		}
	}

	@Override
	public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.screen_zone_map, container, false);
	}

	/**
	 * Besides binding views, it builds the list adapter, creates the presenter once, puts the
	 * shops slide menu in navigationView when shopId is null and registers the back handler.
	 */
	@Override
	public void onViewCreated(View paramView, Bundle savedInstanceState) {
		super.onViewCreated(paramView, savedInstanceState);
		// The views, the core and the shop list the screen fills (its generated half set them).
		zoneText = paramView.findViewById(R.id.zoneMapZone);
		prevButton = paramView.findViewById(R.id.zoneMapPrevious);
		nextButton = paramView.findViewById(R.id.zoneMapNext);
		emptyView = paramView.findViewById(R.id.zoneMapEmpty);
		searchInput = paramView.findViewById(R.id.zoneMapSearch);
		listContainer = paramView.findViewById(R.id.zoneMapListContainer);
		resultList = paramView.findViewById(R.id.zoneMapList);
		mapContainer = paramView.findViewById(R.id.zoneMapContainer);
		webView = paramView.findViewById(R.id.zoneMapWeb);
		wearButtonContainer = paramView.findViewById(R.id.zoneMapWearButton);
		floorPager = paramView.findViewById(R.id.zoneMapFloors);
		floorIndicator = paramView.findViewById(R.id.zoneMapFloorIndicator);
		// Taken from the application object only when the retained instance does not have one yet.
		if (coreWrapper == null) coreWrapper = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
		resultList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
		// The adapter starts on allItems itself; later lists arrive through setItems.
		AdapterBuilder builder = AdapterFactory.create(allItems, Commerce.class, me.melnedor.base.ui.screens.shops.adapter.ShopAdapter_.class);
		builder.callback = new ListCallback();
		builder.owner = this;
		listAdapter = builder.build();
		resultList.setAdapter(listAdapter);
		TopBarView.configure((MainActivity) getActivity(), TopBarType.HOME_WITH_SEARCH, null, false, this);
		((AppCompatActivity) getActivity()).getSupportActionBar().show();
		Long shopId = this.shopId;
		if (this.presenter == null) {
			this.presenter = new ZoneMapPresenter(this, shopId, null, this.coreWrapper);
		}
		this.presenter = this.presenter;

		if (this.shopId == null) {
			FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
			Fragment menu = fragmentManager.findFragmentByTag("FRAGMENT_TAG_SHOPS_SLIDEMENU");

			// An added menu is replaced into navigationView under the same tag; otherwise a new
			// ShopsSlideMenuFragment with empty arguments is added.
			if (menu != null && menu.isAdded()) {
				FragmentTransaction ft = fragmentManager.beginTransaction();
				ft.setReorderingAllowed(true);
				ft.replace(R.id.navigationView, menu, "FRAGMENT_TAG_SHOPS_SLIDEMENU");
				ft.commit();
			} else {
				FragmentTransaction ft = fragmentManager.beginTransaction();
				Bundle bundle = new Bundle();
				Fragment tmpFragment = new ShopsSlideMenuFragment();
				tmpFragment.setArguments(bundle);
				ft.add(R.id.navigationView, tmpFragment, "FRAGMENT_TAG_SHOPS_SLIDEMENU");
				ft.commit();
			}
		}
		FragmentNavigator.registerBackHandler(getActivity(), this);
	}

	/**
	 * Toggles the search field only while the list container is visible; configureViews hides it
	 * in both modes.
	 */
	@Override
	public final void onActionClick() {
		if (listContainer.getVisibility() == View.VISIBLE) {
			if (searchInput.getVisibility() == View.VISIBLE) {
				searchInput.setVisibility(View.GONE);
			} else {
				searchInput.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public final void onCallRequested() {
		AnalyticsHelper.dismissDialog();
	}

	/**
	 * A non-empty list replaces allItems, sorted, and is shown even during a search; null or empty
	 * only shows the empty view, keeping the old items, and nothing here hides that view again.
	 */
	@Override
	public final void onItemsLoaded(List<Commerce> items) {
		if (items != null) {
			if (items.size() != 0) {
				allItems.clear();
				allItems.addAll(items);
				Collections.sort(allItems, new CommerceComparator());
				listAdapter.setItems(allItems);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onLocationError() {
		AnalyticsHelper.showMessage(getContext(), R.string.plan_view_error_message);
	}

	@Override
	public final void onTitleClick() {
		FragmentNavigator.showHome(getActivity(), false);
	}

	@Override
	public final void onBackClick() {
		FragmentNavigator.postEventBus();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * A cancelled Timer cannot be scheduled again, which is why onResume builds a new one.
	 */
	@Override
	public final void onStop() {
		super.onStop();
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
	}
}
