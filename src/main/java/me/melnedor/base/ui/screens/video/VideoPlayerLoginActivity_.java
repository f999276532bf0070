/*
 * Plays a video passed in the launching intent, or shows a still image when no video URL is given.
 * onCreate installs this activity's InOutModelRepo as the static instance and registers the
 * activity as a listener while the intent extras are read and the superclass runs. It then
 * restores the previous instance and sets the layout, and every setContentView override passes the
 * activity to injectionHelper.notifyListeners. onResult binds the views through findView and
 * chooses which screen to show. Playback goes through a caching proxy kept on the ActivaPlayer
 * application object, so the proxy is built at most once per process and reused on later launches.
 */
package me.melnedor.base.ui.screens.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import me.melnedor.base.main.ActivaPlayer;

import unnamed.AdaptiveSelections;
import unnamed.BandwidthEstimator;
import unnamed.CacheFileNames;
import unnamed.CacheLogger;
import unnamed.CacheProxyServer;
import unnamed.CacheUsage;
import unnamed.DefaultRenderers;
import unnamed.FileTouchExecutor;
import unnamed.FourCc;
import unnamed.HeadersInjector;
import unnamed.HttpSourceFactory;
import unnamed.ImageLoader;
import unnamed.ImageShowTask;
import unnamed.InOutModelRepo;
import unnamed.MediaSourceBuilder;
import unnamed.OnResultListener;
import unnamed.PlayerDataSourceFactory;
import unnamed.PlayerEventListener;
import unnamed.PlayerExtractorsFactory;
import unnamed.PlayerLoadControl;
import unnamed.PlayerTrackSelector;
import unnamed.ProxyCacheConfig;
import unnamed.SimplePlayer;
import unnamed.SourceInfoDatabase;
import unnamed.StorageLogs;
import unnamed.ViewFinder;

public final class VideoPlayerLoginActivity_ extends VideoPlayerLoginActivity implements ViewFinder, OnResultListener {
  public final InOutModelRepo injectionHelper = new InOutModelRepo();

  public VideoPlayerLoginActivity_() {
    new HashMap<Class<?>, Object>();
  }

  /**
   * Fills videoUrl and title from the extras; a missing key, or no extras at all, leaves that
   * field as it was. title carries the image URL, not display text.
   */
  public final void loadIntentExtras() {
    Intent _intent = getIntent();
    android.os.Bundle extras_ = _intent.getExtras();
    if (extras_!= null) {
      if (extras_.containsKey("VIDEO_URL_LOGIN_EXTRA")) {
        videoUrl= extras_.getString("VIDEO_URL_LOGIN_EXTRA");
      }
      if (extras_.containsKey("IMAGE_URL_LOGIN_EXTRA")) {
        title= extras_.getString("IMAGE_URL_LOGIN_EXTRA");
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The static instance is swapped only around super.onCreate and then restored, so whatever
    // instance was installed before gets it back.
    InOutModelRepo previousPresenter = InOutModelRepo.instance;
    InOutModelRepo.instance = injectionHelper;
    InOutModelRepo.addListener(this);
    loadIntentExtras();
    super.onCreate(savedInstanceState);
    InOutModelRepo.instance = previousPresenter;
    setContentView(R.layout.video_login_player);
  }

  @Override
  public final void onResult(ViewFinder finder) {
    fullView = finder.findView(R.id.video_player_full_view);
    playerView = finder.findView(R.id.video_player_video_view);
    logoView = finder.findView(R.id.imageview);
    // A null or empty URL selects the image screen: the image at title is loaded, and
    // ImageShowTask is posted to run 2000 ms later on this thread's looper.
    if (!(videoUrl != null && videoUrl.length()>0)){
      logoView.setVisibility(View.VISIBLE);
      playerView.setVisibility(View.GONE);

      ImageLoader.load(logoView, title,
              null);
      new Handler().postDelayed(new ImageShowTask(/* context */ this), 2000);

    }else{
      logoView.setVisibility(View.GONE);
      playerView.setVisibility(View.VISIBLE);


      Intent intent = getIntent();
      // The extra is read again into a local that shadows the field, and everything below uses
      // this local.
      String videoUrl = intent.getStringExtra("VIDEO_URL_LOGIN_EXTRA");

      ActivaPlayer app = (ActivaPlayer) getApplicationContext();
      CacheProxyServer proxyServer = app.proxyServer;
      if (proxyServer == null) {
        // The caching proxy is created once and kept on the application
        SourceInfoDatabase sourceInfoStorage = new SourceInfoDatabase(app);
        // Starts empty so that a NullPointerException from the storage query counts as not
        // mounted.
        String storageState = "";
        try {
          storageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        }
        boolean mounted = "mounted".equals(storageState);
        CacheLogger storageLog = StorageLogs.LOG;
        File cacheDir = null;
        // The cache directory is chosen in order: external Android/data/<package>/cache when
        // storage is mounted and the directory exists or can be created, else the context cache
        // dir, else a fixed path. For package com.example that path is
        // /data/data/com.example/cache/.
        if (mounted) {
          File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
          File appCacheDir = new File(new File(dataDir, app.getPackageName()), "cache");
          if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
            storageLog.warn("Unable to create external cache directory");
          } else {
            cacheDir = appCacheDir;
          }
        }
        if (cacheDir == null) {
          cacheDir = app.getCacheDir();
        }
        if (cacheDir == null) {
          String cacheDirPath = "/data/data/" + app.getPackageName() + "/cache/";
          storageLog.warn("Can't define system cache directory! '" + cacheDirPath + "%s' will be used.");
          cacheDir = new File(cacheDirPath);
        }
        new File(cacheDir, "video-cache");
        CacheUsage diskUsage = new CacheUsage();
        CacheFileNames fileNameGenerator = new CacheFileNames();
        HeadersInjector headersInjector = new HeadersInjector();
        File videoCacheDir = new File(cacheDir, "video-cache");
        // The proxy caches under the video-cache subdirectory, so config.cacheRoot below points
        // there.
        ProxyCacheConfig config = new ProxyCacheConfig(videoCacheDir, fileNameGenerator, diskUsage, sourceInfoStorage, headersInjector);
        proxyServer = new CacheProxyServer(config);
        app.proxyServer = proxyServer;
      }
      if (videoUrl == null) {
        throw new NullPointerException("Url can't be null!");
      }
      String proxyUrl = videoUrl;
      ProxyCacheConfig config = proxyServer.config;
      // Looks for the file the proxy would have written for this URL; its name comes from
      // CacheFileNames.generate applied to the URL.
      File cachedFile = new File(config.cacheRoot, CacheFileNames.generate(videoUrl));
      // The player gets one of three addresses: a file URI for a cached file, a loopback URL when
      // the proxy is alive, otherwise the original URL unchanged.
      if (cachedFile.exists()) {
        try {
          if (false) {
            throw (IOException) null;
          }
          FileTouchExecutor touchExecutor = (FileTouchExecutor) config.diskUsage;
          // The touch runs on the disk-usage executor rather than on this thread.
          touchExecutor.executor.submit(touchExecutor.new TouchTask(cachedFile));
        } catch (IOException e) {
          CacheProxyServer.LOG.error("Error touching file " + cachedFile, e);
        }
        proxyUrl = Uri.fromFile(cachedFile).toString();
      } else if (proxyServer.isAlive()) {
        String encodedUrl;
        try {
          encodedUrl = URLEncoder.encode(videoUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException("Error encoding url", e);
        }
        proxyUrl = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", proxyServer.port, encodedUrl);
      }


      // Track selection is adaptive and driven by its own BandwidthEstimator; a second estimator
      // below feeds the data source factory.
      BandwidthEstimator bandwidthMeter = new BandwidthEstimator();
      AdaptiveSelections.Factory adaptiveTrackSelectionFactory = new AdaptiveSelections.Factory(bandwidthMeter);
      PlayerTrackSelector trackSelector = new PlayerTrackSelector(adaptiveTrackSelectionFactory);
      DefaultRenderers renderersFactory = new DefaultRenderers(this);
      PlayerLoadControl loadControl = new PlayerLoadControl();
      player = new SimplePlayer(renderersFactory, trackSelector, loadControl);

      playerView.setPlayer(player);

      BandwidthEstimator defaultBandwidthMeter = new BandwidthEstimator();
      String userAgent = FourCc.userAgent(this, "AndroidVideoCache sample");
      PlayerDataSourceFactory sourceFactory = new PlayerDataSourceFactory(this, defaultBandwidthMeter,
              new HttpSourceFactory(userAgent, defaultBandwidthMeter));

      PlayerExtractorsFactory extractorsFactory = new PlayerExtractorsFactory();
      // The source is built from whichever address was chosen above, then prepared and started at
      // once with play-when-ready.
      MediaSourceBuilder mediaSource = new MediaSourceBuilder(Uri.parse(proxyUrl), sourceFactory, extractorsFactory);

      player.prepare(mediaSource);
      player.setPlayWhenReady(true);

      player.addListener(new PlayerEventListener(this));
    }
    }

  @Override
  public final void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notifying after super.setContentView means the views exist when listeners look them up
    // through findView.
    injectionHelper.notifyListeners(this);
  }
  @Override
  public final void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reads the extras so videoUrl and title follow the replacing intent. onResult is not run
    // again here, so an already bound screen keeps its content.
    loadIntentExtras();
  }
  @Override
  public final void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injectionHelper.notifyListeners(this);
  }
  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injectionHelper.notifyListeners(this);
  }


  @SuppressWarnings({"unchecked"})
  @Override
  public final <T extends View> T findView(int id) {
    // The cast is unchecked: the caller's target type decides, a mismatch surfaces as
    // ClassCastException where the result is assigned, and an unknown id gives null.
    return (T) findViewById(id);
  }
}
