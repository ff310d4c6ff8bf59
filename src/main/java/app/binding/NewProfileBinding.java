/*
 * Inflates activity_new_profile and looks up each form view once by id, keeping them as final
 * fields. NewProfileActivity and the profileui helpers then reach the form through this object
 * instead of calling findViewById again.
 */
package app.binding;

import android.skynet.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the new-profile form.
 */
public final class NewProfileBinding {
    public final View root;
    public final TextInputLayout name;
    public final AutoCompleteTextView type;
    public final AutoCompleteTextView fileSource;
    /**
     * localFields and remoteFields are the containers whose visibility the Local/Remote choice
     * switches.
     */
    public final View localFields;
    public final View remoteFields;
    public final View importFileButton;
    public final TextInputLayout sourceURL;
    public final TextInputLayout remoteURL;
    public final TextInputLayout autoUpdateInterval;
    public final View createProfile;
    public final View progressView;

    /**
     * Any id that is missing from the inflated layout leaves its field null.
     */
    public NewProfileBinding(View root) {
        this.root = root;
        name = root.findViewById(R.id.name);
        type = root.findViewById(R.id.type);
        fileSource = root.findViewById(R.id.fileSource);
        localFields = root.findViewById(R.id.localFields);
        remoteFields = root.findViewById(R.id.remoteFields);
        importFileButton = root.findViewById(R.id.importFileButton);
        sourceURL = root.findViewById(R.id.sourceURL);
        remoteURL = root.findViewById(R.id.remoteURL);
        autoUpdateInterval = root.findViewById(R.id.autoUpdateInterval);
        createProfile = root.findViewById(R.id.createProfile);
        progressView = root.findViewById(R.id.progressView);
    }

    public static NewProfileBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent returns an unattached root; NewProfileActivity attaches it
        // with setContentView(binding.root).
        return new NewProfileBinding(inflater.inflate(R.layout.activity_new_profile, null));
    }
}
