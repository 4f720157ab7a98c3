-- Schema and sample rows of the asset database babynames.db, which the baby-names library opens
-- with Room's createFromAsset (BabyRoomdb, database "babyname", version 1).
-- Built with:  sqlite3 src/main/assets/babynames.db < src/main/assets/babynames.sql
-- (the .db next to this file is that output, committed as it is).
PRAGMA user_version = 1;

-- Names by gender ("boy" / "girl") and their first Telugu letter.
CREATE TABLE telugu_baby_names (srno INTEGER PRIMARY KEY NOT NULL, name TEXT, type TEXT,
  telugu_letter TEXT);
INSERT INTO telugu_baby_names (name, type, telugu_letter) VALUES
  ('అర్జున్', 'boy', 'అ'), ('అభిరామ్', 'boy', 'అ'), ('కార్తీక్', 'boy', 'క'), ('కృష్ణ', 'boy', 'క'),
  ('రాము', 'boy', 'ర'), ('రవి', 'boy', 'ర'), ('సాయి', 'boy', 'స'),
  ('అనిత', 'girl', 'అ'), ('కావ్య', 'girl', 'క'), ('లక్ష్మి', 'girl', 'ల'), ('సీత', 'girl', 'స'),
  ('సరిత', 'girl', 'స');

-- The birth-star letters: each star's Telugu and English name syllables.
CREATE TABLE baby_name (id INTEGER PRIMARY KEY NOT NULL, star TEXT, telugultr TEXT, engltr TEXT);
INSERT INTO baby_name (star, telugultr, engltr) VALUES
  ('అశ్విని', 'చు', 'Chu'), ('అశ్విని', 'చే', 'Che'), ('అశ్విని', 'చో', 'Cho'), ('అశ్విని', 'లా', 'La'),
  ('భరణి', 'లీ', 'Li'), ('భరణి', 'లూ', 'Lu'), ('భరణి', 'లే', 'Le'), ('భరణి', 'లో', 'Lo'),
  ('కృత్తిక', 'అ', 'A'), ('కృత్తిక', 'ఈ', 'I'), ('కృత్తిక', 'ఉ', 'U'), ('కృత్తిక', 'ఏ', 'E');

-- HTML pages of the raasi and nakshatra screens, by type: one row per sign and per star, in the
-- order of Raasi_Details.raasiNames and NakshtraDetails.nakshtraNames (the grids show one cell a row).
CREATE TABLE rasi_nakstra_braridor (id INTEGER PRIMARY KEY NOT NULL, type TEXT, content TEXT);
INSERT INTO rasi_nakstra_braridor (type, content) VALUES
  ('rasi', '<p>మేషం రాశి.</p>'), ('rasi', '<p>వృషభం రాశి.</p>'), ('rasi', '<p>మిథునం రాశి.</p>'),
  ('rasi', '<p>కర్కాటకం రాశి.</p>'), ('rasi', '<p>సింహం రాశి.</p>'), ('rasi', '<p>కన్య రాశి.</p>'),
  ('rasi', '<p>తుల రాశి.</p>'), ('rasi', '<p>వృశ్చికం రాశి.</p>'), ('rasi', '<p>ధనుస్సు రాశి.</p>'),
  ('rasi', '<p>మకరం రాశి.</p>'), ('rasi', '<p>కుంభం రాశి.</p>'), ('rasi', '<p>మీనం రాశి.</p>'),
  ('nakshatra', '<p>అశ్విని నక్షత్రం.</p>'), ('nakshatra', '<p>భరణి నక్షత్రం.</p>'),
  ('nakshatra', '<p>కృత్తిక నక్షత్రం.</p>'), ('nakshatra', '<p>రోహిణి నక్షత్రం.</p>'),
  ('nakshatra', '<p>మృగశిర నక్షత్రం.</p>'), ('nakshatra', '<p>ఆరుద్ర నక్షత్రం.</p>'),
  ('nakshatra', '<p>పునర్వసు నక్షత్రం.</p>'), ('nakshatra', '<p>పుష్య నక్షత్రం.</p>'),
  ('nakshatra', '<p>ఆశ్లేష నక్షత్రం.</p>'), ('nakshatra', '<p>మఖ నక్షత్రం.</p>'),
  ('nakshatra', '<p>పుబ్బ నక్షత్రం.</p>'), ('nakshatra', '<p>ఉత్తర నక్షత్రం.</p>'),
  ('nakshatra', '<p>హస్త నక్షత్రం.</p>'), ('nakshatra', '<p>చిత్త నక్షత్రం.</p>'),
  ('nakshatra', '<p>స్వాతి నక్షత్రం.</p>'), ('nakshatra', '<p>విశాఖ నక్షత్రం.</p>'),
  ('nakshatra', '<p>అనురాధ నక్షత్రం.</p>'), ('nakshatra', '<p>జ్యేష్ఠ నక్షత్రం.</p>'),
  ('nakshatra', '<p>మూల నక్షత్రం.</p>'), ('nakshatra', '<p>పూర్వాషాఢ నక్షత్రం.</p>'),
  ('nakshatra', '<p>ఉత్తరాషాఢ నక్షత్రం.</p>'), ('nakshatra', '<p>శ్రవణ నక్షత్రం.</p>'),
  ('nakshatra', '<p>ధనిష్ఠ నక్షత్రం.</p>'), ('nakshatra', '<p>శతభిష నక్షత్రం.</p>'),
  ('nakshatra', '<p>పూర్వాభాద్ర నక్షత్రం.</p>'), ('nakshatra', '<p>ఉత్తరాభాద్ర నక్షత్రం.</p>'),
  ('nakshatra', '<p>రేవతి నక్షత్రం.</p>'),
  ('braridor', '<p>సంఖ్య 1: సూర్యుడు.</p>'), ('braridor', '<p>సంఖ్య 2: చంద్రుడు.</p>'),
  ('braridor', '<p>సంఖ్య 3: గురువు.</p>'), ('braridor', '<p>సంఖ్య 4: రాహువు.</p>'),
  ('braridor', '<p>సంఖ్య 5: బుధుడు.</p>'), ('braridor', '<p>సంఖ్య 6: శుక్రుడు.</p>'),
  ('braridor', '<p>సంఖ్య 7: కేతువు.</p>'), ('braridor', '<p>సంఖ్య 8: శని.</p>'),
  ('braridor', '<p>సంఖ్య 9: కుజుడు.</p>');

-- Pages by title: the raasi page and the numerology page.
CREATE TABLE raasi_braridor (id INTEGER PRIMARY KEY NOT NULL, title TEXT, content TEXT);
INSERT INTO raasi_braridor (title, content) VALUES
  ('raasipage', '<p>రాశి ప్రకారం పేరు మొదటి అక్షరం.</p>'),
  ('numerologypage', '<p>పేరులోని అక్షరాల సంఖ్యల మొత్తమే పేరు సంఖ్య.</p>');
