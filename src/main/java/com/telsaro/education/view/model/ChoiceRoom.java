package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of demandByrepairAddress: the rooms of a building (id, floor, room) or the people and
 * places of a department (room).
 */
public class ChoiceRoom {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String floor;
            private String room;

            public String getId() {
                return id;
            }

            public String getFloor() {
                return floor;
            }

            public String getRoom() {
                return room;
            }
        }
    }
}
