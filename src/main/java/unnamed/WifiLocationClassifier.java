/*
 * Decides indoor or outdoor for a WiFi scan by combining a Weka FilteredClassifier with tables of
 * access points seen in indoor and outdoor surveys. Loading, from JSON or from three cache files,
 * fills classifier, minimumApCount, indoorAps and outdoorAps, and derives onlyIndoorAps and
 * onlyOutdoorAps from them; saveModelToFiles writes that state back. hasTooFewKnownAps counts the
 * scanned APs found indoors against minimumApCount. buildFeatures turns a scan into six strings,
 * and classifyScan parses those strings by index. AP lookups use the key macToLong computes.
 */
package unnamed;

import android.util.Log;

import com.pelretia.weka.classifiers.meta.FilteredClassifier;
import com.pelretia.weka.core.Attribute;
import com.pelretia.weka.core.DenseInstance;
import com.pelretia.weka.core.FastVector;
import com.pelretia.weka.core.Instance;
import com.pelretia.weka.core.Instances;
import com.pelretia.weka.core.SerializationHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONObject;

// Classifies the WiFi location (indoor or outdoor) from access point scan results.

public final class WifiLocationClassifier {

	/**
	 * These map an AP key to a count read from the model. Loaders clear and refill them, and
	 * loadModelFromJson recreates them if they are null.
	 */
	public  HashMap<Long,Integer> indoorAps      = new HashMap<Long, Integer>();
	public  HashMap<Long,Integer> outdoorAps     = new HashMap<Long, Integer>();
	/**
	 * Set differences recomputed after every load: APs present only in the outdoor table and only
	 * in the indoor table. Because the fields are final, they are cleared and refilled, never
	 * replaced.
	 */
	public final HashMap<Long,Integer> onlyOutdoorAps = new HashMap<Long, Integer>();
	public final HashMap<Long,Integer> onlyIndoorAps  = new HashMap<Long, Integer>();

	/**
	 * Comes from the first token or first line of the indoor model data; hasTooFewKnownAps
	 * compares the known-AP count against it.
	 */
	public int minimumApCount;
	/**
	 * Starts untrained and is replaced when a model loads.
	 */
	public FilteredClassifier classifier = new FilteredClassifier();

	/**
	 * Expects the six strings from buildFeatures in that order. Index 1 must be I, O or A; indices
	 * 2, 4 and 5 must parse as ints, and indices 0 and 3 as doubles. Returns the predicted class
	 * name together with the larger of the two class probabilities.
	 */
	public final ClassificationResult classifyScan(String[] buffered) throws Exception{

		FastVector wifiLocationAtts = new FastVector(2);

		Attribute numberAps = new Attribute("Number_Aps");
		FastVector valueLocationLabels = new FastVector();
		valueLocationLabels.addElement("I");
		valueLocationLabels.addElement("O");
		valueLocationLabels.addElement("A");
		Attribute locationLabel = new Attribute("Location_Strongest_AP",valueLocationLabels);//nominal strongest ap (A is unknown, I is Indoor, or O is outdoor)
		Attribute numApsOnlyInLabel = new Attribute("Num_aps_only_outdoor");
		Attribute locationClassRatio = new Attribute("Percentage_num_aps_indoor");
		Attribute consideringApsIndoor = new Attribute("Num_aps_indoor_considering_25_pct_of_observed");
		Attribute anyOnlyIndoorAp = new Attribute("Any_onlyIndoor_ap");
		FastVector valueClassLabels = new FastVector(2);
		valueClassLabels.addElement("Indoor");
		valueClassLabels.addElement("Outdoor");
		Attribute wifiClass = new Attribute("Class", valueClassLabels);

		//Register attributes
		wifiLocationAtts.addElement(numberAps);
		wifiLocationAtts.addElement(locationLabel);
		wifiLocationAtts.addElement(numApsOnlyInLabel);
		wifiLocationAtts.addElement(locationClassRatio);
		wifiLocationAtts.addElement(consideringApsIndoor);
		wifiLocationAtts.addElement(anyOnlyIndoorAp);
		// Appending the class attribute last keeps attribute indices 0 to 5 aligned with
		// buffered[0] to buffered[5]. The loaded model receives instances with exactly this
		// header.
		wifiLocationAtts.addElement(wifiClass);

		// An empty dataset that only serves as the header for the single instance.
		Instances dataRaw = new Instances("TestInstances", wifiLocationAtts, 0);
		dataRaw.setClass(wifiClass);

		// Create an instance and fill in its six feature values
		Instance instance = new DenseInstance(dataRaw.numAttributes());
		instance.setValue(dataRaw.attribute(0), Double.parseDouble(buffered[0]));
		// The nominal label is set by its string; a value outside I, O and A makes Weka's setValue
		// throw.
		instance.setValue(dataRaw.attribute(1), buffered[1]);
		instance.setValue(dataRaw.attribute(2), Integer.parseInt(buffered[2]));
		instance.setValue(dataRaw.attribute(3), Double.parseDouble(buffered[3]));
		instance.setValue(dataRaw.attribute(4), Integer.parseInt(buffered[4]));
		instance.setValue(dataRaw.attribute(5), Integer.parseInt(buffered[5]));
		// The instance needs its dataset before setClassMissing and classification, which find the
		// class attribute through it.
		instance.setDataset(dataRaw);
		instance.setClassMissing();

		double label = classifier.classifyInstance(instance);
		double[] classDistro = classifier.distributionForInstance(instance);
		double higherConfidence;

		// Example: a distribution of 0.3 and 0.7 gives a confidence of 0.7; on a tie the second
		// value is taken.
		if (classDistro[0] > classDistro[1]){
			higherConfidence = classDistro[0];
		}
		else {
			higherConfidence = classDistro[1];
		}

		// label is an index into the class values, so 0 maps to Indoor and 1 to Outdoor.
		ClassificationResult result = new ClassificationResult(instance.classAttribute().value((int) label), higherConfidence);
		return result;
	}

	/**
	 * Reads three JSON fields. model is the base64-encoded serialized classifier. model_in is
	 * dash-separated, with minimumApCount first and BSSID,count pairs after it. model_out holds
	 * only the pairs. Example: model_in "3-1000,5-2000,2" sets minimumApCount to 3 and maps 1000
	 * to 5 and 2000 to 2.
	 */
	public final void loadModelFromJson(final String modelJson) throws Exception {

		final JSONObject modelJsonObject = new JSONObject(modelJson);

		final String decodedModel = modelJsonObject.getString("model");
		final ByteArrayInputStream modelInputStream = new ByteArrayInputStream(Base64.decodeBase64(decodedModel));

		// If the classifier fails to read, the exception is only printed; the previous classifier
		// stays, and the AP tables below are still reloaded.
		try { 
			classifier = (FilteredClassifier) ModelSerializer.read(modelInputStream);
		} catch (final Exception e) { e.printStackTrace(); }

		final String modelIn = modelJsonObject.getString("model_in");
		    // Clearing rather than merging keeps entries from an earlier model from surviving.
		    if (this.indoorAps == null) {
		       this.indoorAps = new HashMap<Long, Integer>();
		    }
		    else {
		       this.indoorAps.clear();
		    }
		  
		    final StringTokenizer modelInTokenizer = new StringTokenizer(modelIn, "-");
		    this.minimumApCount = Integer.parseInt(modelInTokenizer.nextToken());

		    while(modelInTokenizer.hasMoreTokens()) {
		      String line = modelInTokenizer.nextToken();
		      // Each pair needs a comma; the text before it is parsed as a decimal long and later
		      // matched against macToLong values.
		      final Long BSSID = Long.parseLong(line.substring(0, line.indexOf(",")));
		      final int occupancyNumber = Integer.parseInt(line.substring(line.indexOf(",") + 1));
		      this.indoorAps.put(BSSID, occupancyNumber);
		    }

		  // Load all outdoor aps to a hash table
		  final String modelOut = modelJsonObject.getString("model_out");
		  	if (this.outdoorAps == null) {
		  		this.outdoorAps = new HashMap<Long, Integer>();
		    }
		    else {
		       this.outdoorAps.clear();
		    }

		  final StringTokenizer modelOutTokenizer = new StringTokenizer(modelOut, "-");

		  while(modelOutTokenizer.hasMoreTokens()) {
			  String line = modelOutTokenizer.nextToken();
			  final Long BSSID = Long.parseLong(line.substring(0, line.indexOf(",")));
			  final int occupancyNumber = Integer.parseInt(line.substring(line.indexOf(",") + 1));
			  this.outdoorAps.put(BSSID, occupancyNumber);
		  }

		  // Example: indoor keys {1,2} and outdoor keys {2,3} give onlyOutdoorAps {3} and
		  // onlyIndoorAps {1}.
		  this.onlyOutdoorAps.clear();
		  this.onlyIndoorAps.clear();
		  for (final Long BSSID : this.outdoorAps.keySet()) {
			  if (!this.indoorAps.containsKey(BSSID)) {
				  this.onlyOutdoorAps.put(BSSID, this.outdoorAps.get(BSSID));
			  }
		  }

		  for (final Long BSSID : this.indoorAps.keySet()) {
			  if (!this.outdoorAps.containsKey(BSSID)) {
				  this.onlyIndoorAps.put(BSSID, this.indoorAps.get(BSSID));
			  }
		  }
		Log.e("SLD-ClassifierManager: ", "Model loaded from network");
	}
	/**
	* Check whether too few known indoor APs were seen for classification.
	* @return true if fewer than the minimum number of known indoor APs were found, otherwise false.
	*/
	public final boolean hasTooFewKnownAps(final ArrayList<WifiScanResult> scanResultsBuffered) {
	  // Each distinct BSSID is counted once. Example: scans of A, A, B, with only A in indoorAps
	  // and minimumApCount 2, give knownAps 1 and return true.
	  final ArrayList<Long> addedAps = new ArrayList<Long>();
	  int knownAps = 0;
	  for (WifiScanResult ap : scanResultsBuffered) {
		  final Long BSSID = macToLong(ap.bssid.toUpperCase());
		  	if (!addedAps.contains(BSSID)) {
		  		addedAps.add(BSSID);
		  		if (this.indoorAps.containsKey(BSSID)) {
		  			knownAps++;
		  		}
		  	}

	  }
	  return (knownAps < this.minimumApCount);
	}
	

	/**
	* Processes the buffer of scans.
	* @param bufferedScan A ArrayList of scans.
	* @return The six feature values, or null if fewer than two APs were seen.
	*/
	public final String[] buildFeatures(final ArrayList<WifiScanResult> bufferedScan){

		// Keys are uppercased BSSID strings, and only the first level seen for each AP is kept.
		// Duplicates are detected by their macToLong value.
		HashMap<String,Integer> strongestInCadence = new HashMap<String, Integer>();
		ArrayList <Long> addedAps = new ArrayList<Long>();
		for (WifiScanResult scanResult : bufferedScan) {
			//Parse to long for hashmap search
			String bssid = scanResult.bssid.toUpperCase();
			if (!addedAps.contains(macToLong(bssid))) {
				addedAps.add(macToLong(bssid));
				//Keep the first signal level seen for each AP
				strongestInCadence.put(bssid,scanResult.level);
			}
		}

		// Orders BSSIDs by level, highest first. ValueComparator never returns 0, so APs with
		// equal levels are both kept, and their relative order follows the HashMap's iteration
		// order.
		ValueComparator bvc = new ValueComparator(strongestInCadence);
		TreeMap<String,Integer> organizedFP = new TreeMap<String,Integer>(bvc);

		organizedFP.putAll(strongestInCadence);
		//Not enough APs to classify
		if (organizedFP.size() <= 1 ){
			return null;
		}

		int a = 0;
		// Size of the strongest quarter, rounded down: 10 APs give 2, and 3 APs give 0.
		int l = (int) (organizedFP.size()*0.25);

		String strongestAp = "";
		// Only the first, strongest key is kept, although the loop walks every entry.
		for (Map.Entry<String, Integer> entry : organizedFP.entrySet()) {
			if (a == 0) {
				strongestAp += entry.getKey();
			}
			a++;
		}

		int apsIndoor = 0;
		int numApsOnlyOutdoor = 0;
		boolean onlyInNumber = false;
		int consideringInArea = 0;

		// Walks APs strongest first while l counts down, so an indoor AP adds to consideringInArea
		// only within the first l positions. Example with 10 APs and l of 2: an indoor AP at
		// position 2 counts, but one at position 3 does not.
		for (Map.Entry<String, Integer> j : organizedFP.entrySet()) {
			if (this.onlyOutdoorAps.containsKey(macToLong(j.getKey().toUpperCase()))) {
				 numApsOnlyOutdoor++;
			}
			if (this.indoorAps.containsKey(macToLong(j.getKey().toUpperCase()))) {
				apsIndoor++;
				if (l > 0){
					consideringInArea++;
				}
			}
			l--;
			//Flag that an AP that has only appeared indoor was found.
			if (this.onlyIndoorAps.containsKey(macToLong(j.getKey().toUpperCase()))) {
				onlyInNumber = true;
			}
		}

		// The fraction of distinct APs found in indoorAps; 3 of 10 gives 0.3. The size is at least
		// 2 here, so there is no division by zero.
		double locationLabelPercentage = (double) apsIndoor / organizedFP.size();

		char locationLabel;

		//Location instantiation
		if (this.onlyOutdoorAps.containsKey(macToLong(strongestAp)))
			locationLabel = 'O';//Outdoor
		else if (this.onlyIndoorAps.containsKey(macToLong(strongestAp)))
			locationLabel = 'I';//Indoor
		else 
			locationLabel = 'A';//Unknown

		//Set final data
		final String[] features = new String[6];

		// This order and format must match the indices classifyScan parses.
		features[0] = Integer.toString(organizedFP.size());
		features[1] = String.valueOf( locationLabel);
		features[2] = Integer.toString(numApsOnlyOutdoor);//Numeric
		features[3] = Double.toString(locationLabelPercentage);//Numeric
		features[4] = Integer.toString(consideringInArea);//Numeric
		features[5] = Integer.toString(((onlyInNumber) ? 1 : 0)); //Numeric

		return features;
	}

	/**
	 * Ranks BSSID strings by their level in values, higher first, and never reports equality.
	 * Every compared key must be present in values, or unboxing null throws.
	 */
	public final class ValueComparator implements Comparator<String> {

		public final HashMap<String,Integer> values;
		public ValueComparator(HashMap<String, Integer> values) {
			super();
			this.values = values;
		}

		@Override
		public final int compare(String s1,String s2) {

			if (values.get(s1) >= values.get(s2)) {
				return -1;
			}
			else{
				return 1;
			}

		}

	}

	/**
	* Convert the MAC address of an access point to a long value.
	* @param macAddress the BSSID needs to be in format with seperators as ":".
	* @return A long value of the MAC address.
	*/
	public static long macToLong(String macAddress){
		// Strips the colons and parses the twelve hex digits, then shifts right by two without
		// sign, which drops the lowest two bits. Example: 00:00:00:00:00:07 becomes 7 and then 1;
		// addresses that differ only in those bits share a key. Non-hex input throws
		// NumberFormatException.
		String strMac = macAddress.replace(":", "");
		long longMac = Long.valueOf(strMac, 16);
		return longMac >>> 2;
	}

	/**
	 * Uses the same table format as the JSON model but with one entry per line: the indoor file
	 * starts with minimumApCount, and the outdoor file holds only BSSID,count lines. Unlike
	 * loadModelFromJson, a failure to read the classifier propagates to the caller.
	 */
	public final void loadModelFromFiles(final String modelPath, final String modelInPath, final String modelOutPath) throws Exception {
		  classifier = (FilteredClassifier) ModelSerializer.read(modelPath);

		  BufferedReader reader = new BufferedReader(new FileReader(modelInPath));
		  			// The reader is closed in finally even if a line fails to parse; the table
		  			// then stays partly filled.
		  			try {
		  				indoorAps.clear();
		  				String line = reader.readLine();

		  				// An empty file leaves minimumApCount at its previous value.
		  				if (line != null) {
		  					minimumApCount = Integer.parseInt(line);
		  				}

		  				while ((line = reader.readLine()) != null) {
		  					final Long BSSID = Long.parseLong(line.substring(0, line.indexOf(",")));
		  					final int occupancyNumber = Integer.parseInt(line.substring(line.indexOf(",") + 1));
		  					indoorAps.put(BSSID, occupancyNumber);
		  				}
		  			} finally {
		  				reader.close();
		  			}

		  reader = new BufferedReader(new FileReader(modelOutPath));
		  			try {
		  				outdoorAps.clear();
		  				String line;

		  					while ((line = reader.readLine()) != null) {
		  					final Long BSSID = Long.parseLong(line.substring(0, line.indexOf(",")));
		  					final int occupancyNumber = Integer.parseInt(line.substring(line.indexOf(",") + 1));
		  					outdoorAps.put(BSSID, occupancyNumber);
		  				}
		  			} finally {
		  				reader.close();
		  			}

		  			// Recomputed only after both files load, as in loadModelFromJson.
		  			onlyOutdoorAps.clear();
		  			onlyIndoorAps.clear();
		  			for (final Long BSSID : outdoorAps.keySet()) {
		  				if (!indoorAps.containsKey(BSSID)) {
		  					onlyOutdoorAps.put(BSSID, outdoorAps.get(BSSID));
		  				}
		  			}

		  			for (final Long BSSID : indoorAps.keySet()) {
		  				if (!outdoorAps.containsKey(BSSID)) {
		  					onlyIndoorAps.put(BSSID, indoorAps.get(BSSID));
		  				}
		  			}
		  	
		  	Log.e("SLD-ClassifierManager: ", "Model loaded from cache");
		  }

		/**
		 * Writes what loadModelFromFiles reads: the classifier through Weka's SerializationHelper,
		 * then minimumApCount followed by BSSID,count lines for the indoor table, and only the
		 * pairs for the outdoor table. The only-indoor and only-outdoor tables are not written,
		 * since loading derives them.
		 */
		public final void saveModelToFiles(final String modelPath, final String modelInPath, final String modelOutPath) throws Exception {
			  SerializationHelper.write(modelPath, classifier);

			  // Opening a PrintWriter on a path creates the file or truncates an existing one.
			  PrintWriter writer = new PrintWriter(modelInPath);
			  writer.println(minimumApCount);

			  for (final Long BSSID : indoorAps.keySet()) {
				  writer.println(BSSID + "," + String.valueOf(indoorAps.get(BSSID)));
			  }
			  writer.flush();
			  writer.close();

			  writer = new PrintWriter(modelOutPath);

			  for (final Long BSSID : outdoorAps.keySet()) {
				  writer.println(BSSID + "," + String.valueOf(outdoorAps.get(BSSID)));
			  }
			  writer.flush();
			  writer.close();

			  Log.e("SLD-ClassifierManager: ", "Model saved to cache");
	}


}
