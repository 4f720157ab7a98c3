/*
 * Holds one reply item with a display text, an Integer id, a single Item, result and status texts
 * and a preference flag. Every field starts non-null: text as "", id as 0, list as an empty Item
 * and the flag as false. Item carries a district pair and a generic id/value pair side by side.
 */
package brinoria.matrimony_lib.Model;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Filed_Values {
    private String display = "";
    /**
     * Boxed, so setId(null) is accepted, and unboxing that result into an int later would throw a
     * NullPointerException.
     */
    private Integer id = 0;
    /**
     * One Item object, not a collection, despite the name; the empty default keeps getList()
     * non-null on a new object.
     */
    private Item list = new Item();
    private String result = "";
    private boolean isPreference = false;
    private String status = "";

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Item getList() {
        return list;
    }

    public void setList(Item list) {
        this.list = list;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The accessors drop the "is", so bean-style code sees a property called preference, while the
     * field, and so its key, stays isPreference.
     */
    public boolean isPreference() {
        return isPreference;
    }

    public void setPreference(boolean isPreference) {
        this.isPreference = isPreference;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** One choice: a district (district_id, district_name) or another field (id, value). */
    public static class Item {
        /**
         * The two pairs are independent: no getter falls back from the district pair to id/value,
         * so the caller must read the pair its field fills.
         */
        private String district_id = "";
        private String district_name = "";
        private String id = "";
        private String value = "";

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
