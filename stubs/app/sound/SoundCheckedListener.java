// Stand-in for an SDK internal (renamed in the code) that DbTaskThread's R8-merged load branch flags as loading.
package app.sound;

public class SoundCheckedListener {
    public boolean loading;
}
