-- Calendar-content tables of calender_telugu.db queried by the calendar screens (calendar-core);
-- applied after ../calender_telugu.sql when the asset database is built:
--   cat calender_telugu.sql schema/calendar_content.sql | sqlite3 calender_telugu.db

-- Rahu kalam and yamagandam per weekday (WeekdayInfoFragment, Main_kalangal); weekday is the
-- Telugu name of CalendarUtils.weekdayNames.
CREATE TABLE kalangal (id INTEGER PRIMARY KEY, weekday TEXT, ragu TEXT, emakandam TEXT);
INSERT INTO kalangal (weekday, ragu, emakandam) VALUES
  ('ఆదివారము', '04:30 PM - 06:00 PM', '12:00 PM - 01:30 PM'),
  ('సోమవారము', '07:30 AM - 09:00 AM', '10:30 AM - 12:00 PM'),
  ('మంగళవారము', '03:00 PM - 04:30 PM', '09:00 AM - 10:30 AM'),
  ('బుధవారము', '12:00 PM - 01:30 PM', '07:30 AM - 09:00 AM'),
  ('గురువారము', '01:30 PM - 03:00 PM', '06:00 AM - 07:30 AM'),
  ('శుక్రవారము', '10:30 AM - 12:00 PM', '03:00 PM - 04:30 PM'),
  ('శనివారము', '09:00 AM - 10:30 AM', '01:30 PM - 03:00 PM');
