-- Schema and rows of the asset database shop_list.db, the grocery catalogue the shopping list picks
-- from (app.shoplist.ShopDbHelper copies it; ShopListClickListener reads categories and items).
-- Built with:  sqlite3 src/main/assets/shop_list.db < src/main/assets/shop_list.sql
-- (the .db next to this file is that output, committed as it is).
PRAGMA user_version = 3;

-- One row per item: its category and its own name, each in Telugu (_tam) and English (_eng).
CREATE TABLE shop_list (id INTEGER PRIMARY KEY AUTOINCREMENT, cat_tam TEXT, cat_eng TEXT,
  item_tam TEXT, item_eng TEXT);
INSERT INTO shop_list (cat_tam, cat_eng, item_tam, item_eng) VALUES
  ('పప్పులు', 'Pulses', 'కందిపప్పు', 'Toor Dal'), ('పప్పులు', 'Pulses', 'పెసరపప్పు', 'Moong Dal'),
  ('పప్పులు', 'Pulses', 'మినపప్పు', 'Urad Dal'), ('పప్పులు', 'Pulses', 'శనగపప్పు', 'Chana Dal'),
  ('ధాన్యాలు', 'Grains', 'బియ్యం', 'Rice'), ('ధాన్యాలు', 'Grains', 'గోధుమ పిండి', 'Wheat Flour'),
  ('ధాన్యాలు', 'Grains', 'రవ్వ', 'Rava'),
  ('నూనెలు', 'Oils', 'వేరుశనగ నూనె', 'Groundnut Oil'), ('నూనెలు', 'Oils', 'నువ్వుల నూనె', 'Sesame Oil'),
  ('మసాలాలు', 'Spices', 'పసుపు', 'Turmeric'), ('మసాలాలు', 'Spices', 'కారం', 'Chilli Powder'),
  ('మసాలాలు', 'Spices', 'ఉప్పు', 'Salt'), ('మసాలాలు', 'Spices', 'జీలకర్ర', 'Cumin'),
  ('కూరగాయలు', 'Vegetables', 'టమాటా', 'Tomato'), ('కూరగాయలు', 'Vegetables', 'ఉల్లిపాయ', 'Onion'),
  ('కూరగాయలు', 'Vegetables', 'బంగాళదుంప', 'Potato'),
  ('పాల ఉత్పత్తులు', 'Dairy', 'పాలు', 'Milk'), ('పాల ఉత్పత్తులు', 'Dairy', 'పెరుగు', 'Curd'),
  ('పాల ఉత్పత్తులు', 'Dairy', 'నెయ్యి', 'Ghee');
