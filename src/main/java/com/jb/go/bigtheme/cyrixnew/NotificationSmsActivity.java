package com.jb.go.bigtheme.cyrixnew;

/**
 * The icon shown while the SMS app is missing; runs classic's flow
 */
public class NotificationSmsActivity extends classic {
}
