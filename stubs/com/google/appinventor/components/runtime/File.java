// Stand-in for the components runtime's File, with the members Screen1 uses.
package com.google.appinventor.components.runtime;

import android.os.Environment;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Shows nothing; saves text to files. */
public class File implements Component {
  private final Form form;

  public File(ComponentContainer container) {
    form = container.$form();
  }

  /** A name with a leading "/" is under the external storage root, any other in the app's files. */
  public void SaveFile(String text, String fileName) throws IOException {
    java.io.File file = fileName.startsWith("/")
        ? new java.io.File(Environment.getExternalStorageDirectory(), fileName)
        : new java.io.File(form.getFilesDir(), fileName);
    try (Writer writer = new FileWriter(file)) {
      writer.write(text);
    }
  }
}
