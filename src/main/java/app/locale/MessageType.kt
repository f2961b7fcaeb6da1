/*
 * Lists two ways a system message is presented: alert and toast.
 */
package app.locale

enum class MessageType{
    ALERT,TOAST
}
