/*
 * Lists the text-selection menu entries, each pairing a command object with a platform string
 * resource for its label and a theme attribute for its icon.
 */
package unnamed;

import android.os.Build;

public enum ActionModeItem
{
  Cut(ChatUiKt.lock1, android.R.string.cut, android.R.attr.actionModeCutDrawable),

  Copy(ChatUiKt.lock2, android.R.string.copy, android.R.attr.actionModeCopyDrawable),

  Paste(ChatUiKt.lock3, android.R.string.paste, android.R.attr.actionModePasteDrawable),

  SelectAll(ChatUiKt.lock4, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),

  /**
   * Autofill picks its label resource by SDK level, using a different resource on API 26 and
   * below, and passes 0 because it has no icon attribute.
   */
  Autofill(ChatUiKt.lock5, Build.VERSION.SDK_INT <= 26 ? 2131361792 : android.R.string.autofill, 0);

  public final Object command;
  public final int labelRes;
  public final int iconRes;

  ActionModeItem(Object command, int labelRes, int iconRes)
  {
    this.command = command;
    this.labelRes = labelRes;
    this.iconRes = iconRes;
  }
}
