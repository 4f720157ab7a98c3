-- Schema and rows of the asset database calender_telugu.db, which the launcher copies into the
-- app's databases folder (DbTaskThread -> DatabaseSetup.copyDatabase).
-- Built with (in src/main/assets):  cat calender_telugu.sql schema/calendar_content.sql | sqlite3 calender_telugu.db
-- (the .db next to this file is that output, committed as it is).

-- One row per day; date is day/month/year without zero padding, as the home queries it; month and
-- weekday are the Telugu names of CalendarUtils.monthNames and weekdayNames, as the screens query them.
CREATE TABLE main_table (id INTEGER PRIMARY KEY, date TEXT, day TEXT, month TEXT, year TEXT,
  weekday TEXT, telugu_month TEXT, teluguYearname TEXT, Thithi TEXT, Nakshatra TEXT,
  subha_time TEXT, suriya_udhayam TEXT, suriya_ashtham TEXT, Festivals TEXT, Holidays TEXT,
  Holiday_Flag TEXT, viratha_days TEXT, importan_days TEXT DEFAULT '-');
WITH RECURSIVE d(x) AS (SELECT '2024-01-01' UNION ALL SELECT date(x, '+1 day') FROM d WHERE x < '2032-12-31')
INSERT INTO main_table (date, day, month, year, weekday, telugu_month, teluguYearname, Thithi,
  Nakshatra, subha_time, suriya_udhayam, suriya_ashtham, Festivals, Holidays, Holiday_Flag, viratha_days)
SELECT CAST(strftime('%d', x) AS INTEGER) || '/' || CAST(strftime('%m', x) AS INTEGER) || '/' || strftime('%Y', x),
  CAST(strftime('%d', x) AS INTEGER),
  CASE strftime('%m', x) WHEN '01' THEN 'జనవరి' WHEN '02' THEN 'ఫిబ్రవరి' WHEN '03' THEN 'మార్చి' WHEN '04' THEN 'ఏప్రిల్'
    WHEN '05' THEN 'మే' WHEN '06' THEN 'జూన్' WHEN '07' THEN 'జూలై' WHEN '08' THEN 'ఆగస్టు'
    WHEN '09' THEN 'సెప్టెంబర్' WHEN '10' THEN 'అక్టోబర్' WHEN '11' THEN 'నవంబర్' ELSE 'డిసెంబర్' END,
  strftime('%Y', x),
  CASE strftime('%w', x) WHEN '0' THEN 'ఆదివారము' WHEN '1' THEN 'సోమవారము' WHEN '2' THEN 'మంగళవారము' WHEN '3' THEN 'బుధవారము'
    WHEN '4' THEN 'గురువారము' WHEN '5' THEN 'శుక్రవారము' ELSE 'శనివారము' END,
  '-', '-', '-', '-', '-', '06:00', '18:00', '-', '-', '0', '-'
FROM d;

-- Home page sections (cat_id 0 is the saved-buttons section, filled from myDB1) and their tiles;
-- a tile's icon_img is the key Main_open_new.openFeature dispatches on.
CREATE TABLE homepage_category_master (id INTEGER PRIMARY KEY, cat_id INTEGER, cat_title TEXT,
  is_show INTEGER, item_count INTEGER, show_more INTEGER, homepage_order INTEGER,
  original_order INTEGER, delete_flag INTEGER);
INSERT INTO homepage_category_master VALUES
  (1, 0, 'ఇష్టమైనవి', 1, 4, 1, 0, 0, 1),
  (2, 1, 'క్యాలెండర్', 1, 8, 0, 1, 1, 1),
  (3, 3, 'ప్రకటనలు', 0, 4, 0, 2, 2, 0),
  (4, 5, 'స్మార్ట్ టూల్స్', 1, 4, 1, 3, 3, 1);
-- The search screens read a row by position: the title at index 2 and the tile's key at index 3.
CREATE TABLE homepage_design_master (id INTEGER PRIMARY KEY, cat_id INTEGER, title TEXT,
  icon_img TEXT, order_id INTEGER, search_word TEXT, disc TEXT, is_show INTEGER, is_favourite INTEGER);
INSERT INTO homepage_design_master (id, cat_id, order_id, title, search_word, disc, icon_img, is_show, is_favourite) VALUES
  (1, 1, 1, 'నెల క్యాలెండర్', 'month calendar', 'నెల వారీ క్యాలెండర్', 'new_design_month_view', 1, 0),
  (2, 1, 2, 'పంచాంగం', 'panchangam', 'నేటి పంచాంగం', 'new_design_pancangam', 1, 0),
  (3, 1, 3, 'గౌరీ పంచాంగము', 'gowri panchangam', 'గౌరీ పంచాంగము', 'new_design_gauri_pancangamu', 1, 0),
  (4, 1, 4, 'ఉపవాసం తేదీలు', 'upavasam', 'ఉపవాస తేదీలు', 'new_design_upavasam_tedi', 1, 0),
  (5, 5, 1, 'కాలిక్యులేటర్', 'calculator', 'కాలిక్యులేటర్', 'simple_calculator', 1, 0),
  (6, 5, 2, 'యుగాలు', 'yugalu', 'యుగాలు', 'new_yugalu', 1, 0);
