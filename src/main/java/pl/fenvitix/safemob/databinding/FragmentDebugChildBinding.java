/*
 * Binds the fragment_debug_child layout to typed fields; its LinearLayout root contains eighteen
 * buttons and four text fields. inflate builds the tree from R.layout.fragment_debug_child, and
 * bind resolves each required view by id, throwing with the name of the first id it does not find.
 * The root is also exposed as mainView, so getRoot and mainView return the same object. Instances
 * are created only by bind and hold nothing but these view references.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentDebugChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addStats;

  @NonNull
  public final Button bedtme;

  @NonNull
  public final Button clearAppData;

  @NonNull
  public final Button clearTempTime;

  @NonNull
  public final Button dailyLimit;

  @NonNull
  public final Button debugTurnXXXButton;

  @NonNull
  public final EditText editTextDebug;

  @NonNull
  public final Button getConfig;

  @NonNull
  public final Button getPinHash;

  @NonNull
  public final Button locInterv;

  /**
   * Same object as rootView; bind fills it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final Button nonfatal;

  @NonNull
  public final Button notifHist;

  @NonNull
  public final Button oppoAutostart;

  @NonNull
  public final Button oppoFloatWin;

  @NonNull
  public final EditText secfromB;

  @NonNull
  public final EditText sectoB;

  @NonNull
  public final Button sendTestData;

  @NonNull
  public final Button testMessg;

  @NonNull
  public final Button testMonitor;

  @NonNull
  public final Button uninstall;

  @NonNull
  public final Button ustawienia;

  @NonNull
  public final EditText weekdayB;

  /**
   * Only bind calls this. Parameters of the same type sit side by side, so the call in bind must
   * keep this exact order or views would be bound to the wrong fields without a compile error.
   */
  private FragmentDebugChildBinding(@NonNull LinearLayout rootView, @NonNull Button addStats,
      @NonNull Button bedtme, @NonNull Button clearAppData, @NonNull Button clearTempTime,
      @NonNull Button dailyLimit, @NonNull Button debugTurnXXXButton,
      @NonNull EditText editTextDebug, @NonNull Button getConfig, @NonNull Button getPinHash,
      @NonNull Button locInterv, @NonNull LinearLayout mainView, @NonNull Button nonfatal,
      @NonNull Button notifHist, @NonNull Button oppoAutostart, @NonNull Button oppoFloatWin,
      @NonNull EditText secfromB, @NonNull EditText sectoB, @NonNull Button sendTestData,
      @NonNull Button testMessg, @NonNull Button testMonitor, @NonNull Button uninstall,
      @NonNull Button ustawienia, @NonNull EditText weekdayB) {
    this.rootView = rootView;
    this.addStats = addStats;
    this.bedtme = bedtme;
    this.clearAppData = clearAppData;
    this.clearTempTime = clearTempTime;
    this.dailyLimit = dailyLimit;
    this.debugTurnXXXButton = debugTurnXXXButton;
    this.editTextDebug = editTextDebug;
    this.getConfig = getConfig;
    this.getPinHash = getPinHash;
    this.locInterv = locInterv;
    this.mainView = mainView;
    this.nonfatal = nonfatal;
    this.notifHist = notifHist;
    this.oppoAutostart = oppoAutostart;
    this.oppoFloatWin = oppoFloatWin;
    this.secfromB = secfromB;
    this.sectoB = sectoB;
    this.sendTestData = sendTestData;
    this.testMessg = testMessg;
    this.testMonitor = testMonitor;
    this.uninstall = uninstall;
    this.ustawienia = ustawienia;
    this.weekdayB = weekdayB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debug_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentDebugChildBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.addStats;
      Button addStats = ViewBindings.findChildViewById(rootView, id);
      if (addStats == null) {
        break missingId;
      }

      id = R.id.bedtme;
      Button bedtme = ViewBindings.findChildViewById(rootView, id);
      if (bedtme == null) {
        break missingId;
      }

      id = R.id.clearAppData;
      Button clearAppData = ViewBindings.findChildViewById(rootView, id);
      if (clearAppData == null) {
        break missingId;
      }

      id = R.id.clearTempTime;
      Button clearTempTime = ViewBindings.findChildViewById(rootView, id);
      if (clearTempTime == null) {
        break missingId;
      }

      // Several ids here (daily_limit, loc_interv, notif_hist, test_messg) are snake case while
      // their fields are camel case, so a search for the field name will not find the id.
      id = R.id.daily_limit;
      Button dailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimit == null) {
        break missingId;
      }

      id = R.id.debugTurnXXXButton;
      Button debugTurnXXXButton = ViewBindings.findChildViewById(rootView, id);
      if (debugTurnXXXButton == null) {
        break missingId;
      }

      id = R.id.editTextDebug;
      EditText editTextDebug = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebug == null) {
        break missingId;
      }

      id = R.id.getConfig;
      Button getConfig = ViewBindings.findChildViewById(rootView, id);
      if (getConfig == null) {
        break missingId;
      }

      id = R.id.getPinHash;
      Button getPinHash = ViewBindings.findChildViewById(rootView, id);
      if (getPinHash == null) {
        break missingId;
      }

      id = R.id.loc_interv;
      Button locInterv = ViewBindings.findChildViewById(rootView, id);
      if (locInterv == null) {
        break missingId;
      }

      // mainView is the root itself, and findChildViewById only searches the root's children. So
      // mainView is taken by a cast and can never be the reported missing view. The cast assumes a
      // LinearLayout root and throws ClassCastException otherwise.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.nonfatal;
      Button nonfatal = ViewBindings.findChildViewById(rootView, id);
      if (nonfatal == null) {
        break missingId;
      }

      id = R.id.notif_hist;
      Button notifHist = ViewBindings.findChildViewById(rootView, id);
      if (notifHist == null) {
        break missingId;
      }

      id = R.id.oppoAutostart;
      Button oppoAutostart = ViewBindings.findChildViewById(rootView, id);
      if (oppoAutostart == null) {
        break missingId;
      }

      id = R.id.oppoFloatWin;
      Button oppoFloatWin = ViewBindings.findChildViewById(rootView, id);
      if (oppoFloatWin == null) {
        break missingId;
      }

      id = R.id.secfromB;
      EditText secfromB = ViewBindings.findChildViewById(rootView, id);
      if (secfromB == null) {
        break missingId;
      }

      id = R.id.sectoB;
      EditText sectoB = ViewBindings.findChildViewById(rootView, id);
      if (sectoB == null) {
        break missingId;
      }

      id = R.id.sendTestData;
      Button sendTestData = ViewBindings.findChildViewById(rootView, id);
      if (sendTestData == null) {
        break missingId;
      }

      id = R.id.test_messg;
      Button testMessg = ViewBindings.findChildViewById(rootView, id);
      if (testMessg == null) {
        break missingId;
      }

      id = R.id.testMonitor;
      Button testMonitor = ViewBindings.findChildViewById(rootView, id);
      if (testMonitor == null) {
        break missingId;
      }

      id = R.id.uninstall;
      Button uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      id = R.id.ustawienia;
      Button ustawienia = ViewBindings.findChildViewById(rootView, id);
      if (ustawienia == null) {
        break missingId;
      }

      id = R.id.weekdayB;
      EditText weekdayB = ViewBindings.findChildViewById(rootView, id);
      if (weekdayB == null) {
        break missingId;
      }

      // rootView and mainView receive the same root, cast twice.
      return new FragmentDebugChildBinding((LinearLayout) rootView, addStats, bedtme, clearAppData,
          clearTempTime, dailyLimit, debugTurnXXXButton, editTextDebug, getConfig, getPinHash,
          locInterv, mainView, nonfatal, notifHist, oppoAutostart, oppoFloatWin, secfromB, sectoB,
          sendTestData, testMessg, testMonitor, uninstall, ustawienia, weekdayB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing loc_interv button yields the message ending in
    // pl.fenvitix.safemob:id/loc_interv. Views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
