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

-- Gowri panchangam and hora per weekday (PanchangamFragment): one row per time slot, neram is
-- 'ఉదయం' (day) or 'రాత్రి' (night).
CREATE TABLE panchangam (id INTEGER PRIMARY KEY, weekday TEXT, time TEXT, neram TEXT, parikaram TEXT);
CREATE TABLE ora_table (id INTEGER PRIMARY KEY, weekday TEXT, time TEXT, neram TEXT, yokam TEXT);

-- Aabdikam dates (ActivityAapdikam, CalendarPagerAdapter, SpinnerSelectionListener kind 1).
CREATE TABLE aabdikam (id INTEGER PRIMARY KEY, year TEXT, month TEXT, telugu_month TEXT, thidi TEXT, date TEXT);

-- Moodhami / karthi table (ActivityKartelu through CalendarPagerAdapter).
CREATE TABLE kartelu (id INTEGER PRIMARY KEY, date TEXT, vaaram TEXT, karti TEXT, time TEXT,
  nakshtram TEXT, raasi TEXT, ganamu TEXT, lagnam TEXT);

-- Riddles (Viewpager_Activity, RiddleFragment), vastu tips and proverbs (Viewpager_Activity_Jalvira).
CREATE TABLE riddles (id INTEGER PRIMARY KEY, riddles TEXT, answer TEXT);
CREATE TABLE vastu_tips (id INTEGER PRIMARY KEY, vastu_tips TEXT);
CREATE TABLE samethalu (id INTEGER PRIMARY KEY, samethalu TEXT);
-- Puranalu doubts (PuranaluActivity): one page per row, image, title and content as DetailFragment shows them.
CREATE TABLE puranalu_sandehalu (id INTEGER PRIMARY KEY, title TEXT, image TEXT, content TEXT);

-- Vratalu/nomulu, slokas, temples and pooja lists (DbTaskThread, Virathalu_View_Activity); url and
-- image name files under the assets folder.
CREATE TABLE virathamalu (sno INTEGER PRIMARY KEY, title TEXT, image TEXT, content TEXT);
CREATE TABLE slogam (id INTEGER PRIMARY KEY, title TEXT, image TEXT, url TEXT);
CREATE TABLE temple_table (id INTEGER PRIMARY KEY, category TEXT, title TEXT, image TEXT, url TEXT);
CREATE TABLE poojavithi (id INTEGER PRIMARY KEY, title TEXT, image TEXT, url TEXT);
CREATE TABLE poojaporul (id INTEGER PRIMARY KEY, title TEXT, pdfurl TEXT, imgae TEXT, url TEXT);
CREATE TABLE pooja_astottaram (id INTEGER PRIMARY KEY, title TEXT, image TEXT, url TEXT);

-- Porutham by bride star (Main_others1): Groom_Nakshtra lists the matching stars, comma separated.
CREATE TABLE poruthaam (id INTEGER PRIMARY KEY, Bride_Nakshtra TEXT, Groom_Nakshtra TEXT);
-- Baby name letters by birth star (Main_Baby_Names).
CREATE TABLE baby_name (id INTEGER PRIMARY KEY, star TEXT, telugultr TEXT, engltr TEXT);

-- Subhamuhurtalu by date (FestivalListFragment, palli_lists): years up to 2022 are read from
-- subhamuhurtalu_old, later years from subhamuhurtalu; date is main_table's date.
CREATE TABLE subhamuhurtalu (id INTEGER PRIMARY KEY, date TEXT, subhamuhurtalu TEXT);
CREATE TABLE subhamuhurtalu_old (id INTEGER PRIMARY KEY, date TEXT, subhamuhurtalu TEXT);
