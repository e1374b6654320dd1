/*
 * Holds the visitor details a caller fills in: mobile, name, number, time, end time, address,
 * remarks and updating user, all as Strings with plain getters and setters. These match the names
 * and types of the same fields in VehicleTraffic.DataBean, but there are no ids, state, counters
 * or codes, and nothing is validated or parsed.
 */
package com.telsaro.education.view.model;

public class VisitorInformation {

        private String visitorMobile;
        private String visitorName;
        /**
         * visitorNumber is a String, so any value passes without numeric checks.
         */
        private String visitorNumber;
        private String visitorTime;
        /**
         * visitorTime and visitorEndTime are unparsed text; no ordering between them is checked.
         */
        private String visitorEndTime;

        private String visitorAddress;
        private String visitorRemarks;
        /**
         * Nothing fills updateUser automatically; it stays null unless a caller supplies it.
         */
        private String updateUser;

        public String getVisitorEndTime () {
                return visitorEndTime;
        }

        public void setVisitorEndTime (String visitorEndTime) {
                this.visitorEndTime = visitorEndTime;
        }

        public String getVisitorMobile () {
                return visitorMobile;
        }

        public void setVisitorMobile (String visitorMobile) {
                this.visitorMobile = visitorMobile;
        }

        public String getVisitorName () {
                return visitorName;
        }

        public void setVisitorName (String visitorName) {
                this.visitorName = visitorName;
        }

        public String getVisitorNumber () {
                return visitorNumber;
        }

        public void setVisitorNumber (String visitorNumber) {
                this.visitorNumber = visitorNumber;
        }

        public String getVisitorTime () {
                return visitorTime;
        }

        public void setVisitorTime (String visitorTime) {
                this.visitorTime = visitorTime;
        }

        public String getVisitorAddress () {
                return visitorAddress;
        }

        public void setVisitorAddress (String visitorAddress) {
                this.visitorAddress = visitorAddress;
        }

        public String getVisitorRemarks () {
                return visitorRemarks;
        }

        public void setVisitorRemarks (String visitorRemarks) {
                this.visitorRemarks = visitorRemarks;
        }

        public String getUpdateUser () {
                return updateUser;
        }

        public void setUpdateUser (String updateUser) {
                this.updateUser = updateUser;
        }
}
