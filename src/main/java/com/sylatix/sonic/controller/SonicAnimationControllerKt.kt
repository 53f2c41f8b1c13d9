package com.sylatix.sonic.controller
