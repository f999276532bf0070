/*
 * Completes PreviewFragment with its layout, arguments and widget wiring. onCreate reads the
 * listener and texts from the arguments and registers this fragment with its own injector while
 * that injector is the shared InOutModelRepo instance. onCreateView inflates screen_camera_preview
 * and keeps it as rootView, which findView searches. onViewCreated runs the parent setup first and
 * then notifies listeners, so onResult assigns the widgets, attaches the click handlers and
 * applies fonts and texts. onDestroyView drops rootView and the widget fields, after which
 * findView returns null.
 */
package me.melnedor.base.ui.screens.capture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;

import unnamed.AppFonts;
import unnamed.FragmentNavigator;
import unnamed.InOutModelRepo;
import unnamed.LoadingIndicator;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class PreviewFragmentBindings extends PreviewFragment implements ViewFinder, OnResultListener {
    
    public PreviewFragmentBindings() {
        super();
        new HashMap<>();
    }

    
    
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final <T extends View> T findView(int paramInt) {
        // Null before onCreateView and after onDestroyView, since rootView is unset then.
        return (rootView == null) ? null : (T) rootView.findViewById(paramInt);
    }


    public final InOutModelRepo injector = new InOutModelRepo();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The previous instance is restored only after super.onCreate, so the whole create step
        // runs with injector as the shared instance.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);

        
        final Bundle args = getArguments();
        // A missing key leaves the field as it was; a null guideText or saveButtonText later keeps
        // the layout's own text.
        if (args != null) {
            if (args.containsKey("mListener")) {
                this.listener = (PreviewFragment.OnFragmentInteractionListener) args.getSerializable("mListener");
            }
            if (args.containsKey("saveButtonText")) {
                this.saveButtonText = args.getString("saveButtonText");
            }
            if (args.containsKey("guideText")) {
                this.guideText = args.getString("guideText");
            }
        }

        super.onCreate(savedInstanceState);

        InOutModelRepo.instance = previous;
    }

    public View rootView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fragment's default returns null unless a layout was given to its constructor;
        // attachToRoot is false because the fragment manager adds the view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_camera_preview, container, false);
        }
        
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are gone; onResult sets them again
        // when a new view is created.
        rootView = null;
        makePhotoButton = null;
        questionTicketButton = null;
        blackBorder1 = null;
        previewLayout = null;
        borderView = null;
        guideTextView = null;
        repeatButton = null;
        saveButton = null;
        photoView = null;
        imageViewerLayout = null;
    }

    @Override
    public final void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so cameraView is already found when the photo button's
        // handler is attached.
        injector.notifyListeners(this);
    }

    @Override
    public final void onResult(ViewFinder finder) {
        makePhotoButton = (ImageView) finder.findView(R.id.makePhotoButton);
        questionTicketButton = (ImageView) finder.findView(R.id.questionTicketButton);
        blackBorder1 = (ImageView) finder.findView(R.id.blackBorder1);
        ImageView blackBorder2 = (ImageView) finder.findView(R.id.blackBorder2);
        previewLayout = (LinearLayout) finder.findView(R.id.previewLayout);
        borderView = (View) finder.findView(R.id.borderCamera);
        guideTextView = (TextView) finder.findView(R.id.textGuide);
        repeatButton = (TextView) finder.findView(R.id.repeatButton);
        saveButton = (TextView) finder.findView(R.id.saveButton);
        photoView = (PhotoView) finder.findView(R.id.photoView);
        imageViewerLayout = (RelativeLayout) finder.findView(R.id.imageViewerRl);

        
        if (this.makePhotoButton != null) {
            this.makePhotoButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(final android.view.View arg0) {
                    // The result arrives in CameraCallback.onImage, which writes the file, sets
                    // savedFile and shows the image viewer.
                    cameraView.captureImage(cameraCallback);
                }
            });
        }

        
        if (this.previewLayout != null) {
            this.previewLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final android.view.View arg0) {
                    // Tapping the preview hides the guide and resets helpShown to true, so the
                    // next help tap shows it again.
                    guideTextView.setVisibility(View.GONE);
                    questionTicketButton.setImageResource(R.drawable.ic_help_outline);
                    helpShown = true;
                }
            });
        }

        
        if (this.questionTicketButton != null) {
            this.questionTicketButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(final android.view.View arg0) {
                    
                    // Example: with helpShown true, a tap sets the close icon, shows the guide and
                    // stores false; the next tap sets the help icon, hides the guide and stores
                    // true.
                    questionTicketButton.setImageResource(helpShown ? R.drawable.ic_close : R.drawable.ic_help_outline);
                    
                    guideTextView.setVisibility(helpShown ? View.VISIBLE : View.GONE);
                    helpShown = !helpShown;

                }
            });
        }

        
        if (this.repeatButton != null) {
            this.repeatButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(final android.view.View arg0) {
                    // savedFile is not cleared here, so it keeps the last photo until a new
                    // capture replaces it.
                    imageViewerLayout.setVisibility(View.GONE);
                    previewLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        
        if (this.saveButton != null) {
            this.saveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(final android.view.View arg0) {
                    // Both a listener and a captured file are needed; otherwise the tap does
                    // nothing.
                    if (listener != null && savedFile != null) {
                        listener.onPhotoSaved(savedFile);
                        // Then back to the screen that asked for the photo.
                        FragmentNavigator.executePendingTransactions(getActivity());
                    }
                }
            });
        }


        LoadingIndicator.show(false);
        // Unlike the handlers above, these calls need saveButton and repeatButton to exist in the
        // layout.
        saveButton.setTypeface(AppFonts.ubuntuRegular);
        repeatButton.setTypeface(AppFonts.ubuntuRegular);
        // The guide font is set only when guideText was passed.
        if (guideText != null) {
            guideTextView.setText(guideText);
            guideTextView.setTypeface(AppFonts.ubuntuRegular);
        }

        if (saveButtonText != null) {
            saveButton.setText(saveButtonText);
        }

    }

}
