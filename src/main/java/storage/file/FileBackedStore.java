/*
 * Only forwards its File to the superclass constructor and adds nothing.
 */
package storage.file;

import N1.i_2;

import java.io.File;

public class FileBackedStore extends i_2 {
    public FileBackedStore(File file) {
        super(file);
    }
}
