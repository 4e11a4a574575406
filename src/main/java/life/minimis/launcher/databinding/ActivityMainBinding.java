/*
 * Holds typed references to the views of the activity_main layout. The inflate overloads create
 * the view tree and pass its root to bind. bind resolves each required view by id and builds the
 * binding through the private constructor. The field main is not looked up: bind takes it from the
 * root itself, so main and getRoot() return the same instance. Every public field is final and
 * non-null once a binding exists, and the binding does not notice views that are added or replaced
 * after it was built.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is also the object stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView apps;

  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView batteryProgressText;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView callCounter;

  @NonNull
  public final LinearLayout callLog;

  @NonNull
  public final TextView camera;

  @NonNull
  public final LinearLayout dateAndTime;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final TextView longPressAdd;

  /**
   * Assigned from rootView in bind with no id lookup, so it always refers to the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView messages;

  @NonNull
  public final TextView messagesCounter;

  @NonNull
  public final LinearLayout messagesLog;

  @NonNull
  public final TextView music;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeZone;

  /**
   * Private so that bind is the only way to create an instance, and no argument reaches it
   * unchecked.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull TextView apps,
      @NonNull TextView batteryPercent, @NonNull ProgressBar batteryProgress,
      @NonNull TextView batteryProgressText, @NonNull TextView call, @NonNull TextView callCounter,
      @NonNull LinearLayout callLog, @NonNull TextView camera, @NonNull LinearLayout dateAndTime,
      @NonNull TextView dateDay, @NonNull TextView dateMonth, @NonNull TextView longPressAdd,
      @NonNull ConstraintLayout main, @NonNull TextView messages,
      @NonNull TextView messagesCounter, @NonNull LinearLayout messagesLog,
      @NonNull TextView music, @NonNull RelativeLayout progressLayout, @NonNull TextView time,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeZone) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.apps = apps;
    this.batteryPercent = batteryPercent;
    this.batteryProgress = batteryProgress;
    this.batteryProgressText = batteryProgressText;
    this.call = call;
    this.callCounter = callCounter;
    this.callLog = callLog;
    this.camera = camera;
    this.dateAndTime = dateAndTime;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.longPressAdd = longPressAdd;
    this.main = main;
    this.messages = messages;
    this.messagesCounter = messagesCounter;
    this.messagesLog = messagesLog;
    this.music = music;
    this.progressLayout = progressLayout;
    this.time = time;
    this.timeLayout = timeLayout;
    this.timeZone = timeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored. Pass the container through the
    // three-argument overload when that matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than parent.
    // parent only supplies layout params, and attaching is done explicitly below when asked for.
    // bind needs that layout root to search its children.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves id holding the view that was missing. Lookups
    // run in field order, and the first failure stops the rest, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.apps;
      TextView apps = ViewBindings.findChildViewById(rootView, id);
      if (apps == null) {
        break missingId;
      }

      // Underscored ids such as battery_percent become camel-case fields such as batteryPercent.
      // Callers use the field name, and renaming the id in the layout also changes the field.
      id = R.id.battery_percent;
      TextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercent == null) {
        break missingId;
      }

      id = R.id.battery_progress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.battery_progressText;
      TextView batteryProgressText = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgressText == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callCounter;
      TextView callCounter = ViewBindings.findChildViewById(rootView, id);
      if (callCounter == null) {
        break missingId;
      }

      id = R.id.callLog;
      LinearLayout callLog = ViewBindings.findChildViewById(rootView, id);
      if (callLog == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.dateAndTime;
      LinearLayout dateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTime == null) {
        break missingId;
      }

      id = R.id.date_day;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.date_month;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.longPressAdd;
      TextView longPressAdd = ViewBindings.findChildViewById(rootView, id);
      if (longPressAdd == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because rootView is a non-null parameter. This
      // cast and the one in the constructor call both require the layout root to be a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.messages;
      TextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.messagesCounter;
      TextView messagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (messagesCounter == null) {
        break missingId;
      }

      id = R.id.messagesLog;
      LinearLayout messagesLog = ViewBindings.findChildViewById(rootView, id);
      if (messagesLog == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_zone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. rootView is passed both as the private
      // root and, in the same position as main, as the public field.
      return new ActivityMainBinding((ConstraintLayout) rootView, actionsLayout, apps,
          batteryPercent, batteryProgress, batteryProgressText, call, callCounter, callLog, camera,
          dateAndTime, dateDay, dateMonth, longPressAdd, main, messages, messagesCounter,
          messagesLog, music, progressLayout, time, timeLayout, timeZone);
    }
    // Only a break from the block above reaches this. getResourceName gives the package:type/name
    // form, so a missing R.id.time_zone yields a message ending in id/time_zone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
