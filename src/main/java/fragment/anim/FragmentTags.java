/*
 * Three int constants, fixed at compile time, named as fragment-related view tags.
 */
package fragment.anim;

public abstract class FragmentTags {
    public static final int fragment_container_view_tag = 2131363029;
    public static final int special_effects_controller_view_tag = 2131364716;
    public static final int visible_removing_fragment_view_tag = 2131365537;
}
