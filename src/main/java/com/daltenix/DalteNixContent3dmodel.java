package com.daltenix;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import cc.midevia.OFAndroid;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A 3D model content backed by a native object. It is built either from local files, which are
 * ready at once, or from a JSON description. In the JSON case the model, textures and optional
 * material file are downloaded into a per-content cache folder and then preloaded on a shared
 * loader thread.
 */
public class DalteNixContent3dmodel extends DalteNixContent {

	protected String mContentUri;
	
	/**
	 * Class to define the functionality of a Pair3 object containing 3 templaterized elements
	 * @param <A>
	 * @param <B>
	 * @param <C>
	 */
	public class Pair3<A,B,C >{ 
		
	    /**
	     * In download entries, first is the source URL, second the local cache path and third a
	     * ResourceType value.
	     */
	    A first;
	    B second;
	    C third;

	    public Pair3(A first, B second, C third)
	    { 
	        this.first = first;
	        this.second = second; 
	        this.third = third; 
	    }  
	}
	
	/**
	 * Class that contains all the possible types of resources that can have a 3dmodel
	 */
	public class ResourceType{

		/**
		 * Constructs a ResourceType object
		 */
		public ResourceType() {
			super();
		}
		
		/**
		 * TYPE_TEXTURE must stay 0, because the download callback tells textures apart by
		 * comparing the type with the literal 0.
		 */
		static final int TYPE_UNKNOWN = -1;
	    static final int TYPE_TEXTURE = 0;
	    static final int TYPE_MTL = 1;
	    static final int TYPE_MODEL = 2;
	}

	/**
	 * Reports the download progress of the content's resources.
	 *
	 */
	public class ModelDownlaodProgressHandler implements ResourceDownloader.DownloadProgressHandler
	{
		DalteNixContent3dmodel mParentContent;
		/**
		 * Constructs an ModelDownlaodProgressHandler object
		 * @param content : The content whose download progress is handled
		 */
		public ModelDownlaodProgressHandler(DalteNixContent3dmodel content) {
			super();
			mParentContent = content;
		}

		@Override
		public void onDownloadFinished(final int type,final int id, final java.net.URL resourceURL, boolean success) {
            // Once any file has failed, the status stays 4. Every later callback, even a
            // successful one, then takes this branch and reports a failed load again. Quitting the
            // download looper drops work still queued on it.
            if(!success || mStatus == 4)
            {
            	CLog.e("Downloaded FAILED for "+resourceURL.toString()); 
            	mStatus = 4;
        		if (mProgressHandler !=null) {
        			mProgressHandler.onContentLoadFailed(mParentContent);
				}
            	//Quit the handler thread
        		if(mModelDownloadHandler != null){
        			mModelDownloadHandler.getLooper().quit();
        			mModelDownloadHandler = null;
        		}
            }
            else 
            {
            	CLog.i("Finished downloading "+resourceURL.toString());
            	
            	int downloaded;
            	synchronized(mParentContent)
            	{
            		downloaded = ++mNumFilesDownloaded;
            	}
            	
            	// Any non-zero type is the model or its material; 0 is a texture.
            	if(type != 0){
            		boolean waits;
            		switch(type)
            		{
            			// The model and its material may finish in either order, and whichever
            			// arrives second triggers the model preload. The material clears
            			// mWaitForMTL and preloads if the model already marked itself available.
            			// The model preloads directly only when no material is pending.
            			case ResourceType.TYPE_MTL:
            				// only preload model if the mtl was loaded
            				synchronized(mParentContent)
            				{
            					waits = mWaitForMTL; // true => the mtl had not been loaded yet
            					mWaitForMTL = false; // if it was waiting, then it no longer waits now
            				}
            				
            				if(waits && mIsModelAvailable)
            				{
					        	modelLoadHandler.post(new Runnable(){
					        		@Override
					        		public void run() {
					        				// This preloads the model, not the material, since
					        				// material entries store the model path in
					        				// mOriginalFilenames.
					        				preloadModel(mOriginalFilenames.get(mModelID));
					        		}
					        	});
            				}
		        			break;
						case ResourceType.TYPE_MODEL:
            				synchronized(mParentContent)
	        				{
	        					waits = mWaitForMTL; // if mtl is to be loaded before this
	        					if(waits)
	        						// model can only be loaded once mtl was loaded, so set a flag so that mtl can preload it when finished 
	    							mIsModelAvailable = true;
	        				}
            				if(!waits)
            				{		     
			        			modelLoadHandler.post(new Runnable(){
			        		    		@Override
			        		    		public void run() {
			        		    			CLog.i("Preloading model from : "+mOriginalFilenames.get(id));
			        		    			preloadModel(mOriginalFilenames.get(id));
			        		    		}
			        		     });
            				}
	        				break;
            		}
            	}
            	else{
		        	// The texture is preloaded from its downloaded cache file and bound to the original JSON
		        	// key, not to the hashed cache filename.
		        	modelLoadHandler.post(new Runnable(){
		        		@Override
		        		public void run() {
		        			String textureID = mOriginalFilenames.get(id);
		        			CLog.i("Preloading texture with key : "+textureID+" from : "+mFilesToDownload.get(id).second);
		        			preloadModelTexture(mFilesToDownload.get(id).second, textureID);
		        		}
		        	});
            	}
            
            	// If all the resources have been downloaded terminate thread
            	if(downloaded >= mNumFilesToDownload){
            		if(mProgressHandler !=null)
            		{
            			mProgressHandler.onDownloadFinished(mParentContent);
            		}
			        	modelLoadHandler.post(new Runnable(){
			        		@Override
			        		public void run() {
			        			CLog.i("All the files ("+mNumFilesToDownload+") from the 3dmodel have been downloaded.");
			        	      	// 1 marks downloads done; contentLoadFinalized later sets 3 or 4.
			        	      	mStatus = 1;
			        	      	//quit the handler thread
			        	    	if(mModelDownloadHandler != null){
			        	    		mModelDownloadHandler.getLooper().quit();
			        	    		mModelDownloadHandler = null;
			        	    	}       			
			        		}
			        	});
            	}
            }
		}
		
		@Override
		public void onDownloadProgress(int fileId, int byteCount) {
			synchronized (mParentContent) {
				mTotalBytesDownloaded += byteCount;
				// Progress is held back until every file has reported its size, otherwise the
				// fraction would be measured against a partial total.
				if (mNumFilesWithSizeDetermined < mNumFilesToDownload) return;
			}
			
			if (mProgressHandler != null)
			{
				// The fraction is rounded to four decimals, e.g. 512 of 2048 bytes gives 0.25.
				double percent = Math.round((double) mTotalBytesDownloaded/(double)mTotalBytesToDownload * 10000.0) / 10000.0;
				//Only post a progress event if the percentage has changed
				if(mLastPostedPercent + 0.005 < percent)
				{
					// Only a rise of more than 0.005 is posted; the initial -1 lets the first
					// computed value through.
					mParentContent.mProgressHandler.onDownloadProgress(mParentContent, percent);
					mLastPostedPercent = percent;
				}
			}
		}

		@Override
		public void onFileSizeDetermined(int fileId, long size) {
			synchronized (mParentContent) {
				// Each file adds its size once; onDownloadProgress compares this count with
				// mNumFilesToDownload.
				mTotalBytesToDownload += size;
				mNumFilesWithSizeDetermined++;
				CLog.d("File size determined for id:"+fileId+ ", size="+size);
			}
		}
	}
	
	//Objects
	private Handler mModelDownloadHandler;
	private HandlerThread mHandlerThread;
	private DalteNixContentDownloadProgressHandler mProgressHandler;
	
	//Variables
	private int mNumFilesToDownload;
	private int mNumFilesDownloaded;
	private int mNumFilesWithSizeDetermined = 0;
	/**
	 * Parallel lists. The index in mFilesToDownload is the id given to ResourceDownloader and used
	 * to look up mOriginalFilenames, so both lists need one entry per file in the same order.
	 */
	private ArrayList<Pair3<java.net.URL, String, Integer> > mFilesToDownload;
	private ArrayList<String> mOriginalFilenames; // not md5'd for textures, for mtl & model the same as the files to download
	private int mTotalBytesToDownload = 0;
	private int mTotalBytesDownloaded = 0;
	/**
	 * Index of the model entry, read when the material finishes; -1 after clearContentMembers.
	 */
	private int mModelID;
	private boolean mWaitForMTL = false;
	private boolean mIsModelAvailable = false; // step to make sure the model isn't preloaded before its mtl
	private double mLastPostedPercent = -1;
	
	//We need a static handler for preloading the models, since the model loader
	//is used across all 3d model content in the app.
	private static Handler modelLoadHandler;
	private static HandlerThread modelLoadHandlerThread;
	
	static {
		// Started once per process. modelLoadHandler is created on this thread lazily, by the
		// first JSON-built content.
		modelLoadHandlerThread = new HandlerThread("ModelLoadHandler");
		modelLoadHandlerThread.start();
	}
	
    /**
     * Constructs a DalteNixContent3dmodel object
     * @param pathToModelLoader : Path to load the 3d model
     */
    public DalteNixContent3dmodel(String pathToModelLoader) {
        super();
        mStatus = 0;
        HashMap<String, String> textureUris = new HashMap<String, String>();
        createContentFromPath(pathToModelLoader, textureUris);
	}

    /**
     * Constructs a DalteNixContent3dmodel object
     * @param pathToModel : Path to load the 3d model
     * @param textureUris : HashMap with key the texture identifier and value contains the URI of the texture
     */
	public DalteNixContent3dmodel(String pathToModel, HashMap<String, String> textureUris)
	{
		super();
		mStatus = 0;
		createContentFromPath(pathToModel, textureUris);
	}
	
	/**
	 * Constructs a DalteNixContent3dmodel object
	 * @param jsonContent : JSONObject to set the 3d model content attributes
	 */
	public DalteNixContent3dmodel(JSONObject jsonContent) throws CraftARSDKException {
		
		super(jsonContent);
		
		String modelUrl = jsonContent.optString("model_url");
		// A "media" prefix means the model lives in an on-device collection. It is resolved
		// against collectionsRoot and loaded from disk with no download; other URLs go through the
		// download path.
		if(modelUrl.startsWith("media"))
		{
			String pathToModel = DalteNixOnDeviceCollectionManager.Instance().collectionsRoot + "/" + modelUrl;
			HashMap<String, String> textures = new HashMap<String, String>();
			JSONObject texturesJson = jsonContent.optJSONObject("textures");
			if(texturesJson != null)
			{
				Iterator<?> keys = texturesJson.keys();
				
				// get every texture from the json
				while(keys.hasNext())
				{
					String key = (String)keys.next();
					try {
						// Texture URIs get the same "media" resolution. A texture that cannot be
						// read is logged and skipped.
						String uri = texturesJson.getString(key);
						if(uri.startsWith("media"))
							uri = DalteNixOnDeviceCollectionManager.Instance().collectionsRoot + "/" + uri;
						textures.put(key, uri);
					} catch (JSONException e) {
						CLog.e("Error loading texture " + key);
						e.printStackTrace();
					}
				}
				CLog.i("Finished adding textures to list");
			}
			else{
				CLog.e("Unable to parse 3dmodel content textures");
			}
			
			createContentFromPath(pathToModel, textures);
		}
		else
			createContentFromJSONObject(jsonContent);
	}

	/**
	 * Clears the content members
	 */
	private void clearContentMembers(){
		if(mFilesToDownload != null)
		{
			mFilesToDownload.clear();
			mFilesToDownload = null;
		}
		
		if(mOriginalFilenames != null)
		{
			mOriginalFilenames.clear();
			mOriginalFilenames = null;
		}
		
	    mNumFilesToDownload = 0;
	    mNumFilesDownloaded = 0;
	    mNumFilesWithSizeDetermined = 0;
	    mTotalBytesToDownload = 0;
	    mTotalBytesDownloaded = 0;
	    mWaitForMTL = false;
	    mIsModelAvailable = false;
	    // -1 means no model entry.
	    mModelID = -1;
	    mLastPostedPercent = -1;
	}
	
	/**
	 * Adds the model to the download list
	 * @param resourceCacheDir : The directory of the resources
	 * @param jsonObject : The json object where to take the data from 
	 * @throws CraftARSDKException : The CraftARSDKException exception that might be thrown
	 */
	private void addModelToDownloadList(String resourceCacheDir, JSONObject jsonObject) throws CraftARSDKException {
        String modelUrlString = jsonObject.optString("model_url");
        if (modelUrlString.length() <= 0) {
        	throw new CraftARSDKException(0, 
            		"3Dmodel content has no model_url field");
        }
        try{
	        java.net.URL modelUrl = new java.net.URL(modelUrlString);
	        // Takes the text after the last slash and drops one .gz or .zip suffix, e.g.
	        // ".../chair.obj.gz" is stored as "chair.obj".
	        String modelFilename = modelUrlString.substring(modelUrlString.lastIndexOf("/")+1, modelUrlString.length());
	        if(modelFilename.endsWith(".gz") || modelFilename.endsWith(".zip"))
	        	modelFilename = modelFilename.substring(0, modelFilename.lastIndexOf("."));
	        String modelPath = resourceCacheDir + "/" + modelFilename;
	        mContentUri = modelPath; 
	        // Cleared so that a model finishing before its material is recorded as waiting rather
	        // than preloaded.
	        mIsModelAvailable = false;
	        
	        mFilesToDownload.add(new Pair3<URL, String, Integer>(modelUrl,modelPath, ResourceType.TYPE_MODEL));
	        mOriginalFilenames.add(mContentUri);
	        mModelID = mFilesToDownload.size()-1;
	        mNumFilesToDownload++;
        }
        catch (Exception e) {
			throw new CraftARSDKException(0, 
            		"3Dmodel could not be loaded : " + e.getMessage());
		}
	}

	/**
	 * Adds the material to the download list
	 * @param resourceCacheDir : The directory of the resources
	 * @param jsonObject : The json object where to take the data from 
	 * @throws CraftARSDKException : The CraftARSDKException exception that might be thrown
	 */
	private void addMtlToDownloadList(String resourceCacheDir, JSONObject jsonObject) throws CraftARSDKException {
		String mtlURL = jsonObject.optString("mtl");
		if(mtlURL != null && mtlURL.length() > 0){
			try{
				java.net.URL mtlUrl= new java.net.URL(mtlURL);
				String mtlFilename = mtlURL.substring(mtlURL.lastIndexOf("/")+1, mtlURL.length());
		        String mtlPath = resourceCacheDir + "/" + mtlFilename;
		        
		        mFilesToDownload.add(new Pair3<URL, String, Integer>(mtlUrl,mtlPath, ResourceType.TYPE_MTL));
		        // The material entry records the model path, not its own, so the material callback
		        // can preload the model.
		        mOriginalFilenames.add(mContentUri);
		        // Makes the model callback wait for this file before preloading.
		        mWaitForMTL = true;
		        mNumFilesToDownload++;
			}
			catch (Exception e) {
				e.printStackTrace();
				throw new CraftARSDKException(0, 
	            		"Materials file could not be loaded:" + e.getMessage());
			}
		}

	}
	
	/**
	 * Adds the textures to the download list
	 * @param resourceCacheDir : The directory of the resources
	 * @param jsonObject : The json object where to take the data from 
	 */
	private void addTexturesToDownloadList(String resourceCacheDir, JSONObject jsonObject)
	{
		//Parse textures uris, create path to store them and add to list of files to download
		CLog.i("Parsing textures");
        JSONObject texturesJson = jsonObject.optJSONObject("textures");
		if(texturesJson != null)
		{
			Iterator<?> keys = texturesJson.keys();
			
			// get every texture from the json
			while(keys.hasNext())
			{
				Object keyObj = keys.next();
				try {
					String key = (String) keyObj;
					// Splits at the last dot: "wood.png" gives extension ".png" and hashes "wood".
					// A key without a dot throws here, and that texture is skipped.
					String fileName = key.substring(key.lastIndexOf("."), key.length());
					String fileNameMd5 = key.substring(0, key.lastIndexOf("."));
					fileNameMd5 = getMD5(fileNameMd5);
					fileName = fileNameMd5 + fileName;
					CLog.i("md5 of"+(String)keyObj+": "+fileName);
					String textureUrl = texturesJson.getString((String) keyObj);
					java.net.URL uri = new java.net.URL(textureUrl);
					Pair3<java.net.URL, String, Integer> pair = new Pair3<java.net.URL, String, Integer>(uri, resourceCacheDir+"/"+fileName, ResourceType.TYPE_TEXTURE);
    				mFilesToDownload.add(pair);
    				// The original key is kept for binding the texture in the model loader.
    				mOriginalFilenames.add(key);
				    mNumFilesToDownload++;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			CLog.i("Finished adding textures to list");
		}
		else{
			CLog.e("Unable to parse 3dmodel content textures");
		}
	}
	
	/**
	 * Creates a 3dmodel content from a JSONObject
	 * @param jsonObject : The JSONObject containing the data to create the 3d model
	 * @throws CraftARSDKException : The CraftARSDKException exception that might be thrown
	 */
	private void createContentFromJSONObject(JSONObject jsonObject) throws CraftARSDKException
	{
		CLog.d("Creating content from json object");
		
		mStatus = 0;
        if(modelLoadHandler == null)
        	modelLoadHandler = new Handler(modelLoadHandlerThread.getLooper());

		//Initialize variables
		mNumFilesToDownload = 0;
        mNumFilesDownloaded = 0;
        mFilesToDownload = new ArrayList<Pair3<URL, String, Integer>>();
        mOriginalFilenames = new ArrayList<String>();

        // Prepare files and check that our file is in cache
        String baseDir = OFAndroid.getAppDataDirectory();
        if(baseDir == null){
        	CLog.e("Unable to access to the data directory. Please, check that you don't have the SDCard mounted somewhere else!");
			throw new CraftARSDKException(0, 
				"Cannot download content: SD Card is mounted to another device.");
		}
        
        CLog.i("Base dir is : " + baseDir);
        // Files are cached under baseDir/cache/<content UUID>, one folder per content.
        String resourceCacheDir = baseDir +"/cache/" + mUUID;
        File resourceCacheDirFile = new File(resourceCacheDir);
        if(!resourceCacheDirFile.exists()){
            resourceCacheDirFile.mkdirs();
        }
        
        // The model must be added before the material, since the material entry copies the
        // mContentUri set here. All entries must be listed before downloadResources reads the
        // list.
        addModelToDownloadList(resourceCacheDir, jsonObject);
        addTexturesToDownloadList(resourceCacheDir, jsonObject);
        addMtlToDownloadList(resourceCacheDir, jsonObject);
        
		//Create handler thread to run all the downloads
		mHandlerThread = new HandlerThread("preloader");
        // This per-content thread is quit either when a file fails or after all files complete.
        mHandlerThread.start();
        mModelDownloadHandler = new Handler(mHandlerThread.getLooper());
        
        // download resources
        downloadResources();
        
		// Create content pointer
		mNativeContentPtr = createNative3dmodelContent();
	}
	
	/**
	 * Creates a 3dmodel content from a path
	 * @param pathToModeLoader : The path to load a 3d model
	 * @param textureUris : HashMap with key the texture identifier and value contains the URI of the texture
	 */
	private void createContentFromPath(String pathToModeLoader, HashMap<String, String> textureUris)
	{
		CLog.d("Creating content3dmodel from path" + pathToModeLoader);
		// Save the filename locally
		mContentUri = pathToModeLoader;
	
		// 2 matches ContentType.CONTENT_TYPE_3DMODEL.
		mType = 2;
		
		// Create native Content3dmodel
		mNativeContentPtr = createNative3dmodelContent();
		
		// Preload textures if any and add them to the model loader
		for(Map.Entry<String, String> pair : textureUris.entrySet())
		{
			//Preload the texture to bind it to an id in the 3dmodel
			preloadModelTexture(pair.getValue(), pair.getKey());				
		}
		
		// Local files need no download, so the content is marked downloaded at once.
		mStatus = 1;
		mNumFilesToDownload = 0;
        mNumFilesDownloaded = 0;
	}
	
	/**
	 * Gets the MD5 of a resource
	 * @param id : The string id of the resource
	 * @return The string representing the md5 of the resource, zero padded to 40 hex digits
	 * @throws UnsupportedEncodingException
	 * @throws NoSuchAlgorithmException
	 */
	private String getMD5(String id) throws UnsupportedEncodingException, NoSuchAlgorithmException {

		byte[] bytesOfMessage = id.getBytes("UTF-8");

		byte[] thedigest = MessageDigest.getInstance("MD5").digest(bytesOfMessage);
		// MD5 yields 32 hex digits, so the 40-digit width always adds 8 leading zeros. Cached
		// texture filenames depend on this exact format.
		return String.format("%040x", new BigInteger(1,thedigest));
	}

	/**
	 * Downloads the resources of the model content
	 */
	private void downloadResources() {
		
		ArrayList<Pair<ResourceDownloader, Handler>> downloaders = new ArrayList<Pair<ResourceDownloader, Handler>>();
		
		int index = 0;
		for(final Pair3<java.net.URL, String, Integer> file : mFilesToDownload){
			try {
				final java.net.URL resourceURL = file.first;
				final String modelPath = file.second;
				final int resourceType = file.third;
				// index becomes the file id passed back in every callback.
				final ResourceDownloader downloader = new ResourceDownloader(resourceType, index, resourceURL, modelPath, new ModelDownlaodProgressHandler(this));
		        downloader.start();
		        
		        // Each downloader has its own looper, and tasks posted to it run in order. So
		        // computeSize runs before the startDownloading task queued in the second loop.
		        final Handler modelLoaderThreadHandler = new Handler(downloader.getLooper());
		        downloaders.add(new Pair<ResourceDownloader, Handler>(downloader, modelLoaderThreadHandler));
				modelLoaderThreadHandler.post(new Runnable(){
	          		@Override
	          		public void run() {
	          			try {
							downloader.computeSize();
						} catch (IOException e) {
							e.printStackTrace();
						}
	          		}
	          	});
				index++;
			} catch (Exception e) {
				e.printStackTrace();
			}    
		}
		
		
		//start the downloads, queued after the size computations on each downloader thread
		for(final Pair<ResourceDownloader, Handler> pair : downloaders){
			try {
				pair.second.post(new Runnable(){
					
					@Override
					public void run() {
						try {
							pair.first.startDownloading();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}    
		}
	}

	@Override
	public void setTouchEvent(int event)
	{
		setNativeTouchEvent(event);
		super.setTouchEvent(event);
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#drawWithItemPose(float[], float[], int)
	 */
	@Override
	public void drawWithItemPose(float[] itemPose, float[] tracker, int viewport) {
		drawNative3dmodelContentWithItemPose(itemPose, tracker, viewport);
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#update()
	 */
	@Override
	public void update() {
		updateNative3dmodelContent();
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#updateContentAttributes()
	 */
	@Override
	public void updateContentAttributes() {
		updateNativeContent3dmodelAttribs();
	}

	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#contentLoadFinalized(boolean)
	 */
	@Override
	public void contentLoadFinalized(boolean success) {
		CLog.i("Content load finalized with result : " + success);
		// 3 on success, 4 on failure. onContentLoaded is called in both cases, so the handler has
		// to read the status.
		mStatus = success ? 3 : 4;
		if (mProgressHandler != null) {
			mProgressHandler.onContentLoaded(this);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.daltenix.DalteNixContent#finalize()
	 */
	@Override
	public void finalize() {
		// Zeroing the pointer keeps a second call from destroying the native object twice.
		if (mNativeContentPtr != 0) {
			destroyNative3dmodelContent();
			mNativeContentPtr = 0;
		}
	}
	
	/**
	 * Set a download progress handler for the content to report whether the download was successful or not
	 */
	public void setDownloadPercentHandler(DalteNixContentDownloadProgressHandler progressHandler){
		// Downloads start in the constructor, so events raised before this is set are not
		// delivered.
		mProgressHandler = progressHandler;
	}

	private native long createNative3dmodelContent();
	private native void updateNativeContent3dmodelAttribs();
	private native void updateNative3dmodelContent();
	private native void drawNative3dmodelContentWithItemPose(float[] model, float[] tracker, int viewport);
	private native void destroyNative3dmodelContent();
	private native void setNativeTouchEvent(int eventType);
	private native void preloadModel(String filename);
	private native void preloadModelTexture(String filename, String materialTypeName);

}
