/*
 * Wraps the inflated permission-setup screen and gives typed references to its switches, rows and
 * labels. There are two ways to get one: inflate builds the layout from its resource and passes
 * the result to bind, or bind can be called directly on a view tree that already exists. bind
 * looks up all fifteen child views by id and builds the object only after every lookup succeeds,
 * so each public field is assigned once and is never null afterwards. The first id that cannot be
 * found ends the lookup with a NullPointerException that names that id.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityPermissionSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch blockNotificationBtn;

  @NonNull
  public final RelativeLayout blockNotificationPerm;

  @NonNull
  public final RelativeLayout blockNotificationText;

  @NonNull
  public final TextView blockNotificationText2;

  @NonNull
  public final Switch defaultBtn;

  @NonNull
  public final RelativeLayout defaultPerm;

  @NonNull
  public final RelativeLayout defaultText;

  @NonNull
  public final TextView defaultText2;

  @NonNull
  public final TextView notificationDesc;

  @NonNull
  public final TextView notificationDesc1;

  @NonNull
  public final TextView startMessage;

  @NonNull
  public final RelativeLayout usage;

  @NonNull
  public final Switch usageBtn;

  @NonNull
  public final RelativeLayout usageStat;

  @NonNull
  public final TextView usageText;

  /**
   * Private, so instances come only from bind, which calls this only after all fifteen lookups
   * have returned views.
   */
  private ActivityPermissionSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch blockNotificationBtn, @NonNull RelativeLayout blockNotificationPerm,
      @NonNull RelativeLayout blockNotificationText, @NonNull TextView blockNotificationText2,
      @NonNull Switch defaultBtn, @NonNull RelativeLayout defaultPerm,
      @NonNull RelativeLayout defaultText, @NonNull TextView defaultText2,
      @NonNull TextView notificationDesc, @NonNull TextView notificationDesc1,
      @NonNull TextView startMessage, @NonNull RelativeLayout usage, @NonNull Switch usageBtn,
      @NonNull RelativeLayout usageStat, @NonNull TextView usageText) {
    this.rootView = rootView;
    this.blockNotificationBtn = blockNotificationBtn;
    this.blockNotificationPerm = blockNotificationPerm;
    this.blockNotificationText = blockNotificationText;
    this.blockNotificationText2 = blockNotificationText2;
    this.defaultBtn = defaultBtn;
    this.defaultPerm = defaultPerm;
    this.defaultText = defaultText;
    this.defaultText2 = defaultText2;
    this.notificationDesc = notificationDesc;
    this.notificationDesc1 = notificationDesc1;
    this.startMessage = startMessage;
    this.usage = usage;
    this.usageBtn = usageBtn;
    this.usageStat = usageStat;
    this.usageText = usageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSetupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup: breaking out skips the return
    // and falls to the error path, with id still holding the value that failed.
    missingId: {
      id = R.id.blockNotificationBtn;
      Switch blockNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockNotificationBtn == null) {
        break missingId;
      }

      id = R.id.blockNotificationPerm;
      RelativeLayout blockNotificationPerm = ViewBindings.findChildViewById(rootView, id);
      if (blockNotificationPerm == null) {
        break missingId;
      }

      id = R.id.blockNotificationText;
      RelativeLayout blockNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (blockNotificationText == null) {
        break missingId;
      }

      id = R.id.blockNotificationText2;
      TextView blockNotificationText2 = ViewBindings.findChildViewById(rootView, id);
      if (blockNotificationText2 == null) {
        break missingId;
      }

      id = R.id.defaultBtn;
      Switch defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultPerm;
      RelativeLayout defaultPerm = ViewBindings.findChildViewById(rootView, id);
      if (defaultPerm == null) {
        break missingId;
      }

      id = R.id.defaultText;
      RelativeLayout defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.defaultText2;
      TextView defaultText2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultText2 == null) {
        break missingId;
      }

      // These two resource ids use underscores while their fields use camel case, so an id can
      // differ from the name of the field it fills.
      id = R.id.notification_desc;
      TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notification_desc1;
      TextView notificationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc1 == null) {
        break missingId;
      }

      id = R.id.startMessage;
      TextView startMessage = ViewBindings.findChildViewById(rootView, id);
      if (startMessage == null) {
        break missingId;
      }

      id = R.id.usage;
      RelativeLayout usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      id = R.id.usageBtn;
      Switch usageBtn = ViewBindings.findChildViewById(rootView, id);
      if (usageBtn == null) {
        break missingId;
      }

      id = R.id.usageStat;
      RelativeLayout usageStat = ViewBindings.findChildViewById(rootView, id);
      if (usageStat == null) {
        break missingId;
      }

      id = R.id.usageText;
      TextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      return new ActivityPermissionSetupBinding((ConstraintLayout) rootView, blockNotificationBtn,
          blockNotificationPerm, blockNotificationText, blockNotificationText2, defaultBtn,
          defaultPerm, defaultText, defaultText2, notificationDesc, notificationDesc1, startMessage,
          usage, usageBtn, usageStat, usageText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
