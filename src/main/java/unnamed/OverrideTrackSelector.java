/*
 * Chooses one track selection per renderer for an ExoPlayer player in a single pass through
 * selectTracks. It first maps each track group to the renderer reporting the highest format
 * support, or to none. It then picks tracks by renderer type in a fixed order: type 2 renderers in
 * a first loop, then types 1, 3 and the rest in a second loop, with the first loop's results
 * affecting the type 1 decision. Finally it clears selections for renderers in disabledRenderers
 * or with a null entry in trackOverrides, and returns the selections with a RendererConfiguration
 * per renderer. The instance must also be a DefaultTrackSelector, whose parameters and adaptive
 * factory it reads.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * A track selector that maps track groups to renderers and allows selection overrides.
 */
public abstract class OverrideTrackSelector extends TrackSelectorBase {

  public static final class TrackOverride {
  }

  /**
   * Holds the track groups mapped to each renderer.
   */
  public static final class TrackGroupsHolder {

    public TrackGroupsHolder(TrackGroupArray[] trackGroups) {

    }

  }

  // Maps renderer index to overrides for that renderer.
  public final SparseArray<Map<TrackGroupArray, TrackOverride>> trackOverrides = new SparseArray<>();
  // Renderer indices whose selections are disabled.
  public final SparseBooleanArray disabledRenderers = new SparseBooleanArray();

  @Override
  public final ComparisonState selectTracks(Renderer[] rs,
                                            TrackGroupArray trackGroups) throws ExoPlaybackException {
    // Arrays are sized rs.length + 1 so that the extra last slot collects groups no renderer
    // supports. Each row starts with room for every group and is trimmed later to the number
    // actually assigned.
    int[] groupCounts = new int[rs.length + 1];
    TrackGroup[][] groups = new TrackGroup[rs.length + 1][];
    int[][][] formatSupport = new int[rs.length + 1][][];
    for (int i = 0; i < groups.length; i++) {
      groups[i] = new TrackGroup[trackGroups.length];
      formatSupport[i] = new int[trackGroups.length][];
    }

    // Determine the extent to which each renderer supports mixed mimeType selection.
    // 确定每个呈现器支持混合mimeType选择的程度
    int[] mixedMimeTypeAdaptationSupport = new int[rs.length];
    for (int i = 0; i < rs.length; i++) {
      mixedMimeTypeAdaptationSupport[i] = rs[i].getAdaptiveSupport();
    }

    // Associate each track group to a preferred renderer, and evaluate the support that the
    // renderer provides for each track in the group.
    // 将每个轨道组关联到首选的呈现器，并评估该呈现器为组中的每个轨道提供的支持
    for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
      TrackGroup trackGroup = trackGroups.trackGroups[groupIndex];
      // rs.length stands for no renderer.
      int rendererIndex = rs.length;
      // Only a strictly higher masked support level replaces the current choice, so on ties the
      // earlier renderer wins. A group where every renderer reports 0 keeps rendererIndex at
      // rs.length. For example, if renderer 0 reports 3 for a track and renderer 1 reports 4, the
      // group goes to renderer 1 and the search stops there.
      int bestSupportLevel = 0;
      rendererSearch:
      for (int i = 0; i < rs.length; i++) {
        Renderer renderer = rs[i];
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
          // Only the low three bits of the reported support are compared here.
          int trackFormatSupport = renderer.getFormatSupport(trackGroup.formats[trackIndex]) & 7;
          if (trackFormatSupport > bestSupportLevel) {
            // Full support ends the search.
            if (trackFormatSupport == 4) {
              rendererIndex = i;
              break rendererSearch;
            }
            bestSupportLevel = trackFormatSupport;
            rendererIndex = i;
          }
        }
      }

      int[] support;
      // Unassociated groups get an all-zero support array. Otherwise support holds the chosen
      // renderer's unmasked value for every track of the group, which the selection code later
      // tests with isSupported.
      if (rendererIndex == rs.length) {
        // No renderers.
        support = new int[trackGroup.length];
      } else {
        Renderer renderer = rs[rendererIndex];
        // Associate the group to the preferred renderer.
        support = new int[trackGroup.length];
        for (int i = 0; i < trackGroup.length; i++) {
          support[i] = renderer.getFormatSupport(trackGroup.formats[i]);
        }
      }
      // groupCounts doubles as the next free slot in that renderer's row, so groups keep their
      // input order within each renderer.
      int currentGroupIndex = groupCounts[rendererIndex];
      groups[rendererIndex][currentGroupIndex] = trackGroup;
      formatSupport[rendererIndex][currentGroupIndex] = support;
      groupCounts[rendererIndex]++;
    }


    TrackGroupArray[] rendererTrackGroups = new TrackGroupArray[rs.length];
    int[] rendererTrackTypes = new int[rs.length];
    for (int i = 0; i < rs.length; i++) {
      int rendererTrackGroupCount = groupCounts[i];
      // Rows are trimmed to their real counts so that rendererTrackGroups[i] and formatSupport[i]
      // have matching lengths, with group g in one pairing with support row g in the other.
      rendererTrackGroups[i] =
          new TrackGroupArray(Arrays.copyOf(groups[i], rendererTrackGroupCount));
      formatSupport[i] = Arrays.copyOf(formatSupport[i], rendererTrackGroupCount);
      rendererTrackTypes[i] = rs[i].trackType;
    }
    // Any groups that weren't associated with a renderer are assigned to an unassociated group
    // array.
    int unassociatedTrackGroupCount = groupCounts[rs.length];
    TrackGroupArray unassociatedTrackGroupArray =
        new TrackGroupArray(Arrays.copyOf(groups[rs.length], unassociatedTrackGroupCount));

    // This cast requires the runtime object to be a DefaultTrackSelector; otherwise it throws
    // ClassCastException.
    DefaultTrackSelector selector = (DefaultTrackSelector) this;
    int rendererCount = rs.length;
    TrackSelection[] selections = new TrackSelection[rendererCount];
    // Parameters are read once, so every decision below uses one snapshot even if the reference
    // changes meanwhile.
    DefaultTrackSelector.Parameters params = selector.parametersReference.get();
    int[] noTracks = DefaultTrackSelector.NO_TRACKS;
    TrackSelection.Factory adaptiveTrackSelectionFactory = selector.adaptiveTrackSelectionFactory;

    // Video renderers are handled first; only the first one gets a selection.
    boolean selectedVideoTracks = false;
    // Becomes true for any type 2 renderer that has at least one mapped group, including renderers
    // after the one that got a selection. It later turns off adaptive selection in the type 1
    // branch.
    boolean seenVideoRendererWithMappedTracks = false;
    for (int i = 0; i < rendererCount; i++) {
      Renderer renderer = rs[i];
      if (2 == renderer.trackType) {
        // selectedVideoTracks flips only when a selection was actually made, so if the first type
        // 2 renderer ends up with nothing, the next one gets its own attempt.
        if (!selectedVideoTracks) {
          TrackGroupArray groupArray = rendererTrackGroups[i];
          int[][] groupSupport = formatSupport[i];
          BaseTrackSelection selection;
          // Labeled block: a successful adaptive selection leaves through break, while every other
          // path reaches the null assignment at the block's end, which sends control to the
          // fixed-track fallback.
          videoAdaptive:
          {
            if (adaptiveTrackSelectionFactory != null) {
              int requiredAdaptiveSupport;
              if (params.allowNonSeamlessAdaptiveness) {
                // Which mask is tested against getAdaptiveSupport depends on
                // allowNonSeamlessAdaptiveness. Mixed mime types are allowed only when the
                // parameter permits them and the renderer's support shares a bit with the mask.
                requiredAdaptiveSupport = 24;
              } else {
                requiredAdaptiveSupport = 16;
              }
              boolean allowMixedMimeTypes = params.allowMixedMimeAdaptiveness
                  && (renderer.getAdaptiveSupport() & requiredAdaptiveSupport) != 0;
              // Groups are tried in order, and the first one that yields at least two adaptive
              // tracks is used; later groups are not considered.
              for (int g = 0; g < groupArray.length; g++) {
                TrackGroup group = groupArray.trackGroups[g];
                int[] trackSupport = groupSupport[g];
                int maxVideoWidth = params.maxVideoWidth;
                int maxVideoHeight = params.maxVideoHeight;
                int maxVideoBitrate = params.maxVideoBitrate;
                int[] adaptiveTracks;
                // Adaptive playback needs at least two candidates, checked three times: group
                // size, tracks left after the viewport filter, and tracks left after the mime and
                // size filter.
                if (group.length >= 2) {
                  ArrayList<Integer> selectedTrackIndices =
                      DefaultTrackSelector.getViewportFilteredTrackIndices(group,
                          params.viewportWidth, params.viewportHeight,
                          params.viewportOrientationMayChange);
                  if (selectedTrackIndices.size() >= 2) {
                    Format[] formats = group.formats;
                    String selectedMimeType;
                    if (!allowMixedMimeTypes) {
                      // Pick the mime type supported by the most tracks.
                      HashSet<String> seenMimeTypes = new HashSet<>();
                      selectedMimeType = null;
                      int selectedMimeTypeTrackCount = 0;
                      for (int k = 0; k < selectedTrackIndices.size(); k++) {
                        String sampleMimeType = formats[selectedTrackIndices.get(k)].sampleMimeType;
                        // Each distinct mime type is counted once, counting only tracks that pass
                        // isSupportedAdaptiveVideoTrack for it under the size and bitrate limits.
                        // A strictly larger count is needed to replace the choice, so the first
                        // mime type seen wins ties. For example, filtered tracks of types A, B, B
                        // that all pass give B with count 2.
                        if (seenMimeTypes.add(sampleMimeType)) {
                          int countForMimeType = 0;
                          for (int m = 0; m < selectedTrackIndices.size(); m++) {
                            int trackIndex = selectedTrackIndices.get(m);
                            if (DefaultTrackSelector.isSupportedAdaptiveVideoTrack(formats[trackIndex],
                                sampleMimeType, trackSupport[trackIndex], requiredAdaptiveSupport,
                                maxVideoWidth, maxVideoHeight, maxVideoBitrate)) {
                              countForMimeType++;
                            }
                          }
                          if (countForMimeType > selectedMimeTypeTrackCount) {
                            selectedMimeType = sampleMimeType;
                            selectedMimeTypeTrackCount = countForMimeType;
                          }
                        }
                      }
                    } else {
                      // With mixed mime types allowed, null is passed to the filter below in place
                      // of a chosen mime type.
                      selectedMimeType = null;
                    }
                    // Iterating from the end lets remove(k) drop an entry without shifting the
                    // indices still to be visited.
                    for (int k = selectedTrackIndices.size() - 1; k >= 0; k--) {
                      int trackIndex = selectedTrackIndices.get(k);
                      if (!DefaultTrackSelector.isSupportedAdaptiveVideoTrack(formats[trackIndex],
                          selectedMimeType, trackSupport[trackIndex], requiredAdaptiveSupport,
                          maxVideoWidth, maxVideoHeight, maxVideoBitrate)) {
                        selectedTrackIndices.remove(k);
                      }
                    }
                    if (selectedTrackIndices.size() >= 2) {
                      int sdkInt = Util.SDK_INT;
                      int size = selectedTrackIndices.size();
                      adaptiveTracks = new int[size];
                      for (int k = 0; k < size; k++) {
                        adaptiveTracks[k] = selectedTrackIndices.get(k);
                      }
                    } else {
                      adaptiveTracks = noTracks;
                    }
                  } else {
                    adaptiveTracks = noTracks;
                  }
                } else {
                  adaptiveTracks = noTracks;
                }
                if (adaptiveTracks.length > 0) {
                  // The factory is cast to AdaptiveTrackSelection.Factory to take its bandwidth
                  // meter, so any other factory type fails here. The selection itself is built
                  // directly with the constants shown.
                  BandwidthMeter bandwidthMeter =
                      ((AdaptiveTrackSelection.Factory) adaptiveTrackSelectionFactory).bandwidthMeter;
                  selection = new AdaptiveTrackSelection(group, adaptiveTracks, bandwidthMeter,
                      800000, 0.75F);
                  break videoAdaptive;
                }
              }
            }
            selection = null;
          }
          // Fallback: one fixed track scored across every group of the renderer, not only the
          // first group.
          if (selection == null) {
            // Fall back to a single fixed video track.
            TrackGroup selectedGroup = null;
            int selectedTrackIndex = 0;
            int selectedTrackScore = 0;
            int selectedPixelCount = -1;
            int selectedBitrate = -1;
            for (int g = 0; g < groupArray.length; g++) {
              TrackGroup group = groupArray.trackGroups[g];
              ArrayList<Integer> selectedTrackIndices =
                  DefaultTrackSelector.getViewportFilteredTrackIndices(group,
                      params.viewportWidth, params.viewportHeight,
                      params.viewportOrientationMayChange);
              int[] trackSupport = groupSupport[g];
              for (int t = 0; t < group.length; t++) {
                if (DefaultTrackSelector.isSupported(trackSupport[t],
                    params.exceedRendererCapabilitiesIfNecessary)) {
                  Format format = group.formats[t];
                  // A track is within constraints only if the viewport filter kept it and each
                  // known width, height and bitrate fits the limits; a value of -1 never fails a
                  // limit.
                  boolean isWithinConstraints = selectedTrackIndices.contains(t)
                      && (format.width == -1 || format.width <= params.maxVideoWidth)
                      && (format.height == -1 || format.height <= params.maxVideoHeight)
                      && (format.bitrate == -1 || format.bitrate <= params.maxVideoBitrate);
                  // Tracks outside the constraints are kept only when
                  // exceedVideoConstraintsIfNecessary is set, and then they score 1 instead of 2.
                  if (isWithinConstraints || params.exceedVideoConstraintsIfNecessary) {
                    int trackScore;
                    if (isWithinConstraints) {
                      trackScore = 2;
                    } else {
                      trackScore = 1;
                    }
                    boolean isWithinCapabilities = DefaultTrackSelector.isSupported(trackSupport[t], false);
                    if (isWithinCapabilities) {
                      // The 1000 bonus makes capability outrank constraints: any capable track
                      // (1001 or 1002) beats every incapable one (1 or 2).
                      trackScore += 1000;
                    }
                    boolean selectTrack = trackScore > selectedTrackScore;
                    if (trackScore == selectedTrackScore) {
                      // Ties are broken by pixel count, then by bitrate.
                      int comparisonResult;
                      // A known value counts as larger than -1 in both comparisons. When tied
                      // tracks are within both capabilities and constraints, the larger wins; for
                      // example, 1920x1080 (2073600 pixels) against a selected 1280x720 (921600)
                      // gives a positive result and replaces it. For any other tied score the
                      // smaller wins.
                      if (format.getPixelCount() != selectedPixelCount) {
                        int pixelCount = format.getPixelCount();
                        if (pixelCount != -1) {
                          if (selectedPixelCount == -1) {
                            comparisonResult = 1;
                          } else {
                            comparisonResult = pixelCount - selectedPixelCount;
                          }
                        } else if (selectedPixelCount != -1) {
                          comparisonResult = -1;
                        } else {
                          comparisonResult = 0;
                        }
                      } else {
                        int bitrate = format.bitrate;
                        if (bitrate != -1) {
                          if (selectedBitrate == -1) {
                            comparisonResult = 1;
                          } else {
                            comparisonResult = bitrate - selectedBitrate;
                          }
                        } else if (selectedBitrate != -1) {
                          comparisonResult = -1;
                        } else {
                          comparisonResult = 0;
                        }
                      }
                      selectTrack = isWithinCapabilities && isWithinConstraints
                          ? comparisonResult > 0 : comparisonResult < 0;
                    }
                    // The first eligible track always replaces the initial state, because every
                    // score is at least 1 and selectedTrackScore starts at 0.
                    if (selectTrack) {
                      selectedBitrate = format.bitrate;
                      selectedPixelCount = format.getPixelCount();
                      selectedGroup = group;
                      selectedTrackIndex = t;
                      selectedTrackScore = trackScore;
                    }
                  }
                }
              }
            }
            FixedTrackSelection fixedSelection = null;
            // If no track passed isSupported, the renderer gets no selection.
            if (selectedGroup != null) {
              fixedSelection = new FixedTrackSelection(selectedGroup, selectedTrackIndex);
            }
            selection = fixedSelection;
          }
          selections[i] = selection;
          selectedVideoTracks = selection != null;
        }
        seenVideoRendererWithMappedTracks |= rendererTrackGroups[i].length > 0;
      }
    }

    // Second loop: types 1 and 3 each get a selection only on the first renderer of that type that
    // produces one, while renderers of other types are all handled independently.
    boolean selectedAudioTracks = false;
    boolean selectedTextTracks = false;
    for (int i = 0; i < rendererCount; i++) {
      int trackType = rs[i].trackType;
      switch (trackType) {
        case 1: {
          if (selectedAudioTracks) {
            break;
          }
          TrackGroupArray groupArray = rendererTrackGroups[i];
          int[][] groupSupport = formatSupport[i];
          TrackSelection.Factory audioFactory;
          // When any type 2 renderer had mapped groups, this branch uses no factory and so stays
          // with a fixed track.
          if (seenVideoRendererWithMappedTracks) {
            audioFactory = null;
          } else {
            audioFactory = adaptiveTrackSelectionFactory;
          }
          int selectedGroupIndex = -1;
          int selectedTrackIndex = -1;
          int selectedTrackScore = 0;
          TrackGroup[] audioGroups = groupArray.trackGroups;
          for (int g = 0; g < groupArray.length; g++) {
            TrackGroup group = audioGroups[g];
            int[] trackSupport = groupSupport[g];
            for (int t = 0; t < group.length; t++) {
              if (DefaultTrackSelector.isSupported(trackSupport[t],
                  params.exceedRendererCapabilitiesIfNecessary)) {
                Format format = group.formats[t];
                int support = trackSupport[t];
                // Scores are: preferred language and default 4, preferred language only 3, default
                // only 2, otherwise 1, plus 1000 when within capabilities. For example, a capable
                // non-default track in the preferred language scores 1003 and beats a capable
                // default track in another language at 1002. Only a strictly higher score replaces
                // the choice, so earlier tracks win ties.
                boolean isDefault = (format.selectionFlags & 1) != 0;
                int trackScore;
                if (DefaultTrackSelector.formatHasLanguage(format, params.preferredAudioLanguage)) {
                  if (isDefault) {
                    trackScore = 4;
                  } else {
                    trackScore = 3;
                  }
                } else if (isDefault) {
                  trackScore = 2;
                } else {
                  trackScore = 1;
                }
                if (DefaultTrackSelector.isSupported(support, false)) {
                  trackScore += 1000;
                }
                if (trackScore > selectedTrackScore) {
                  selectedTrackScore = trackScore;
                  selectedGroupIndex = g;
                  selectedTrackIndex = t;
                }
              }
            }
          }
          BaseTrackSelection audioSelection;
          audioAdaptive:
          {
            // With no eligible track, this renderer gets no selection and a later type 1 renderer
            // can try.
            if (selectedGroupIndex == -1) {
              audioSelection = null;
            } else {
              TrackGroup selectedGroup = audioGroups[selectedGroupIndex];
              if (audioFactory != null) {
                int[] trackSupport = groupSupport[selectedGroupIndex];
                // Adaptive selection considers only the group holding the best-scored track. It
                // groups that group's tracks by channel count, sample rate and, unless mixed mime
                // types are allowed, mime type.
                boolean allowMixedMimeTypes = params.allowMixedMimeAdaptiveness;
                // Pick the audio configuration shared by the most tracks.
                HashSet<DefaultTrackSelector.AudioConfigurationTuple> seenConfigurationTuples =
                    new HashSet<>();
                DefaultTrackSelector.AudioConfigurationTuple selectedConfiguration = null;
                int selectedConfigurationTrackCount = 0;
                int trackCount = selectedGroup.length;
                Format[] formats = selectedGroup.formats;
                for (int t = 0; t < trackCount; t++) {
                  Format format = formats[t];
                  DefaultTrackSelector.AudioConfigurationTuple configuration =
                      new DefaultTrackSelector.AudioConfigurationTuple(format.channelCount,
                          format.sampleRate, allowMixedMimeTypes ? null : format.sampleMimeType);
                  // Each distinct configuration is counted once, and a strictly larger count
                  // replaces the choice, so the earliest configuration wins ties.
                  if (seenConfigurationTuples.add(configuration)) {
                    int configurationCount = 0;
                    for (int k = 0; k < trackCount; k++) {
                      if (DefaultTrackSelector.isSupportedAdaptiveAudioTrack(formats[k],
                          trackSupport[k], configuration)) {
                        configurationCount++;
                      }
                    }
                    if (configurationCount > selectedConfigurationTrackCount) {
                      selectedConfiguration = configuration;
                      selectedConfigurationTrackCount = configurationCount;
                    }
                  }
                }
                int[] adaptiveTracks;
                // More than one matching track is required; for example, two stereo 48 kHz tracks
                // plus one mono track give an adaptive selection of the two stereo tracks.
                if (selectedConfigurationTrackCount > 1) {
                  adaptiveTracks = new int[selectedConfigurationTrackCount];
                  int index = 0;
                  // Refilling with the same predicate yields exactly
                  // selectedConfigurationTrackCount indices, in track order, so the array is
                  // filled completely.
                  for (int k = 0; k < trackCount; k++) {
                    if (DefaultTrackSelector.isSupportedAdaptiveAudioTrack(formats[k],
                        trackSupport[k], selectedConfiguration)) {
                      adaptiveTracks[index] = k;
                      index++;
                    }
                  }
                } else {
                  adaptiveTracks = noTracks;
                }
                if (adaptiveTracks.length > 0) {
                  BandwidthMeter bandwidthMeter =
                      ((AdaptiveTrackSelection.Factory) audioFactory).bandwidthMeter;
                  audioSelection = new AdaptiveTrackSelection(selectedGroup, adaptiveTracks,
                      bandwidthMeter, 800000, 0.75F);
                  break audioAdaptive;
                }
              }
              // Reached when no factory is set or no configuration is shared by two or more
              // tracks; the single best-scored track is used.
              audioSelection = new FixedTrackSelection(selectedGroup, selectedTrackIndex);
            }
          }
          selections[i] = audioSelection;
          selectedAudioTracks = audioSelection != null;
          break;
        }
        case 2:
          // Type 2 renderers were already handled in the first loop.
          break;
        case 3: {
          if (selectedTextTracks) {
            break;
          }
          TrackGroupArray groupArray = rendererTrackGroups[i];
          int[][] groupSupport = formatSupport[i];
          TrackGroup selectedGroup = null;
          int selectedTrackIndex = 0;
          int selectedTrackScore = 0;
          for (int g = 0; g < groupArray.length; g++) {
            TrackGroup group = groupArray.trackGroups[g];
            int[] trackSupport = groupSupport[g];
            for (int t = 0; t < group.length; t++) {
              if (DefaultTrackSelector.isSupported(trackSupport[t],
                  params.exceedRendererCapabilitiesIfNecessary)) {
                Format format = group.formats[t];
                int selectionFlags = format.selectionFlags;
                boolean isDefault = (selectionFlags & 1) != 0;
                boolean isForced = (selectionFlags & 2) != 0;
                int trackScore;
                // Scores run from 6 down to 1. In the preferred text language: default 6, not
                // forced 5, forced 4. Otherwise: default 3, forced in the preferred audio language
                // 2, other forced 1. Tracks that are neither default, forced nor in the preferred
                // text language are skipped, so they are never selected, even when nothing else
                // exists.
                if (DefaultTrackSelector.formatHasLanguage(format, params.preferredTextLanguage)) {
                  if (isDefault) {
                    trackScore = 6;
                  } else if (!isForced) {
                    trackScore = 5;
                  } else {
                    trackScore = 4;
                  }
                } else if (isDefault) {
                  trackScore = 3;
                } else {
                  if (!isForced) {
                    continue;
                  }
                  if (DefaultTrackSelector.formatHasLanguage(format, params.preferredAudioLanguage)) {
                    trackScore = 2;
                  } else {
                    trackScore = 1;
                  }
                }
                if (DefaultTrackSelector.isSupported(trackSupport[t], false)) {
                  // The 1000 bonus keeps any capable track above any incapable one; for example, a
                  // capable forced track in another language (1001) beats an incapable default
                  // track in the preferred language (6).
                  trackScore += 1000;
                }
                if (trackScore > selectedTrackScore) {
                  selectedGroup = group;
                  selectedTrackIndex = t;
                  selectedTrackScore = trackScore;
                }
              }
            }
          }
          FixedTrackSelection textSelection;
          if (selectedGroup == null) {
            textSelection = null;
          } else {
            textSelection = new FixedTrackSelection(selectedGroup, selectedTrackIndex);
          }
          selections[i] = textSelection;
          selectedTextTracks = textSelection != null;
          break;
        }
        // Any other track type: a default flag scores 2, otherwise 1, plus 1000 if within
        // capabilities. There is no selected flag here, so every renderer of such a type gets its
        // own selection.
        default: {
          TrackGroupArray groupArray = rendererTrackGroups[i];
          int[][] groupSupport = formatSupport[i];
          TrackGroup selectedGroup = null;
          int selectedTrackIndex = 0;
          int selectedTrackScore = 0;
          for (int g = 0; g < groupArray.length; g++) {
            TrackGroup group = groupArray.trackGroups[g];
            int[] trackSupport = groupSupport[g];
            for (int t = 0; t < group.length; t++) {
              if (DefaultTrackSelector.isSupported(trackSupport[t],
                  params.exceedRendererCapabilitiesIfNecessary)) {
                int trackScore;
                if ((group.formats[t].selectionFlags & 1) != 0) {
                  trackScore = 2;
                } else {
                  trackScore = 1;
                }
                if (DefaultTrackSelector.isSupported(trackSupport[t], false)) {
                  trackScore += 1000;
                }
                if (trackScore > selectedTrackScore) {
                  selectedTrackScore = trackScore;
                  selectedTrackIndex = t;
                  selectedGroup = group;
                }
              }
            }
          }
          selections[i] = selectedGroup == null ? null
              : new FixedTrackSelection(selectedGroup, selectedTrackIndex);
          break;
        }
      }
    }

    // Apply disabled renderers and per track group overrides.
    for (int rendererIndex = 0; rendererIndex < rs.length; rendererIndex++) {
      // Disabling takes precedence over any override for the same renderer.
      if (disabledRenderers.get(rendererIndex)) {
        selections[rendererIndex] = null;
      } else {
        TrackGroupArray rendererTrackGroup = rendererTrackGroups[rendererIndex];
        Map<TrackGroupArray, TrackOverride> overrides = trackOverrides.get(rendererIndex);
        // Overrides are keyed by the renderer's whole mapped TrackGroupArray, so an entry matches
        // only an array equal to the current mapping. containsKey tells a stored null apart from a
        // missing entry.
        if (overrides != null && overrides.containsKey(rendererTrackGroup)) {
          if (trackOverrides.get(rendererIndex).get(rendererTrackGroup) != null) {
            // Non-null overrides are not supported.
            TrackGroup overrideTrackGroup = rendererTrackGroup.trackGroups[0];
            throw null;
          }
          // We have an explicit null override. Disable the renderer.
          // 我们有一个显式的空重写。禁用渲染器
          selections[rendererIndex] = null;
        }
      }
    }

    TrackGroupsHolder mappedTrackInfo = new TrackGroupsHolder(rendererTrackGroups);
    RendererConfiguration[] rendererConfigurations = new RendererConfiguration[rs.length];
    for (int i = 0; i < rs.length; i++) {
      // A renderer gets the default configuration only when it has a selection, and null
      // otherwise, which keeps configurations and selections aligned by index.
      rendererConfigurations[i] = selections[i] != null ? RendererConfiguration.DEFAULT : null;
    }
    TrackSelectionArray selectionArray = new TrackSelectionArray(selections);
    // The returned state pairs the input groups with the selection array, the groups holder and
    // the configurations.
    return new ComparisonState(trackGroups, selectionArray, mappedTrackInfo, rendererConfigurations);
  }

  @Override
  public final void restoreState(Object state) {
    TrackGroupsHolder info = (TrackGroupsHolder) state;
  }

}
