package brinoria.telugu.calendar.activity;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/** Puts the asset calender_telugu.db where the launcher's database move puts it. */
final class CalendarTestDb {
    static void install(Context context) throws Exception {
        File target = context.getDatabasePath("calender_telugu.db");
        target.getParentFile().mkdirs();
        Files.copy(Paths.get("src/main/assets/calender_telugu.db"), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
