/*
 * Mutable row of tc_notes; its note and desc columns fill title and description.
 */
package notes;

public final class Note {
    public int id;
    public String title, description, timestamp;
}
