/*
 * Task success adapter whose kind, fixed at construction, decides how the target is treated. Kinds
 * 0 through 11 all cast the target to Callback and invoke it with the task result, so for those
 * kinds the number does not change the behaviour; PromoCodeHandler passes 3 and 5. Any other kind
 * completes the target as a TaskCompletionSource.
 */
package app.di;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.renvarix.hah.MainActivity;

import functions.Callback;

public final class SuccessListener implements OnSuccessListener {
  public final int kind;
  public final Object target;

  /**
   * The target comes first, then the kind. A target that does not match the type its kind expects
   * fails with ClassCastException only when success arrives.
   */
  public SuccessListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onSuccess(Object obj) {
    Object obj2 = this.target;
    switch (this.kind) {
      case 0:
        int i = MainActivity.defaultTab;
        ((Callback) obj2).invoke(obj);
        break;
      case 1:
        int i2 = MainActivity.defaultTab;
        ((Callback) obj2).invoke(obj);
        break;
      case 2:
        int i3 = MainActivity.defaultTab;
        ((Callback) obj2).invoke(obj);
        break;
      case 3:
        int i4 = MainActivity.defaultTab;
        ((Callback) obj2).invoke(obj);
        break;
      case 4:
        int i5 = MainActivity.defaultTab;
        ((Callback) obj2).invoke(obj);
        break;
      case 5:
        int i6 = MainActivity.defaultTab;
        ((Callback) obj2).invoke(obj);
        break;
      case 6:
        int i7 = MainActivity.defaultTab;
        ((Callback) obj2).invoke(obj);
        break;
      case 7:
        ((Callback) obj2).invoke(obj);
        break;
      case 8:
        ((Callback) obj2).invoke(obj);
        break;
      case 9:
        ((Callback) obj2).invoke(obj);
        break;
      case 10:
        ((Callback) obj2).invoke(obj);
        break;
      case 11:
        ((Callback) obj2).invoke(obj);
        break;
      default:
        // any other kind completes a pending task with the result
        ((TaskCompletionSource) obj2).setResult(obj);
        break;
    }
  }
}
