// Stand-in for the components runtime's Label, with the members Screen1 uses.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/** A piece of text on the screen. */
public class Label extends AndroidViewComponent {
  protected final TextView textView;

  public Label(ComponentContainer container) {
    this(container, new TextView(container.$form()));
  }

  protected Label(ComponentContainer container, TextView textView) {
    super(container, textView);
    this.textView = textView;
  }

  public String Text() {
    return textView.getText().toString();
  }

  public void Text(String text) {
    textView.setText(text);
  }

  public void FontSize(float size) {
    textView.setTextSize(size);
  }

  public void FontBold(boolean bold) {
    textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  /** 1 left, 2 center, 3 right. */
  public void TextAlignment(int alignment) {
    textView.setGravity(new int[] { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT }[alignment - 1]);
  }

  /** The color as ARGB. */
  public void TextColor(int argb) {
    textView.setTextColor(argb);
  }
}
