package com.jb.go.bigtheme.cyrixnew;

/**
 * The icon shown while the launcher is missing; runs classic's flow
 */
public class NotificationActivity extends classic {
}
