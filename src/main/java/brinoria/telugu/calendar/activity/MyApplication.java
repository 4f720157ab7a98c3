package brinoria.telugu.calendar.activity;

import brinoria.telugu.calendar.application.App_analytics;

public class MyApplication extends App_analytics {
}
