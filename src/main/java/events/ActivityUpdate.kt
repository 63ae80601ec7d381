package events

/** A worktime activity changed on the server; data.date is the time of the change (server format). */
class ActivityUpdate(val data: Data) {
    class Data(val date: String?)
}
