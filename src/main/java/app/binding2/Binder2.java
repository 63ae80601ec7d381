/*
 * Hands a view model to an attachments fragment by assigning its field directly.
 */
package app.binding2;

public abstract class Binder2 {

    public static void bind(AttachmentsFragment target, PhotoListViewModel model) {
        target.vm = model;
    }
}
