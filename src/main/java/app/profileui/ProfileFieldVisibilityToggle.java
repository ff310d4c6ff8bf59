/*
 * A one-argument callback that receives a selected mode label and shows or hides groups of fields
 * in a NewProfileBinding. With kind 0 it switches between the local and remote field groups. With
 * any other kind it shows the import button and source URL only for "Import" and hides them for
 * "Create New". Labels other than these four leave visibility unchanged.
 */
package app.profileui;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.NewProfileBinding;
import app.checks.Checks;
import app.common.TextFields;
import app.functions.Function1;
import internal.LambdaImpl;
import app.text.NumberParsing;

import kotlin.Unit;

/**
 * kind 为 0 时按“Local/Remote”切换字段，其余情况按“Create New/Import”切换字段。
 */
public final class ProfileFieldVisibilityToggle extends LambdaImpl implements Function1 {
    public final int kind;
    public final NewProfileBinding binding;

    public ProfileFieldVisibilityToggle(NewProfileBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
    }

    public void updateVisibility(String mode) {
        switch (kind) {
            case 0:
                // A null label throws here before any view is changed.
                Checks.checkParameterNotNull(mode, "it");

                if (Checks.areEqual(mode, "Local")) {
                    binding.localFields.setVisibility(View.VISIBLE);
                    binding.remoteFields.setVisibility(View.GONE);
                } else if (Checks.areEqual(mode, "Remote")) {
                    binding.localFields.setVisibility(View.GONE);
                    binding.remoteFields.setVisibility(View.VISIBLE);

                    TextInputLayout intervalLayout = binding.autoUpdateInterval;
                    Checks.checkValueNotNull(intervalLayout, "autoUpdateInterval");

                    // A default interval is seeded when the field does not hold an integer. An
                    // empty field or "abc" becomes "60", while "30" is kept.
                    if (NumberParsing.toIntOrNull(TextFields.getText(intervalLayout)) == null) {
                        TextFields.setText(intervalLayout, "60");
                    }
                }
                return;
            default:
                Checks.checkParameterNotNull(mode, "it");

                if (Checks.areEqual(mode, "Create New")) {
                    binding.importFileButton.setVisibility(View.GONE);
                    binding.sourceURL.setVisibility(View.GONE);
                } else if (Checks.areEqual(mode, "Import")) {
                    binding.importFileButton.setVisibility(View.VISIBLE);
                    binding.sourceURL.setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // Both kinds dispatch the same way, since updateVisibility chooses the branch by
                // kind. The argument must be a String, or the cast throws.
                updateVisibility((String) p1);
                return Unit.INSTANCE;
            default:
                updateVisibility((String) p1);
                return Unit.INSTANCE;
        }
    }
}
