// Stand-in for the Facebook SDK's ImageRequest (renamed in the code) that com/bumptech/glide/MultiRoleObject.java holds; app.delegate.DrawableIds,
// the same request under the name app/delegate/PictureTask.java uses, extends it. Compile-only, no member is read.
package delegate;

public class DrawableIds {
}
